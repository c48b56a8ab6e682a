package android.support.v4.media.session;

import app.shell.TaggedString;

public class _u6e4u6e8u6e4u6e2 {
	public static short _۟۟ۥۨ۠(TaggedString upvalue) {
		return upvalue.code;
	}
}
