package android.ext;

import app.shell.CallFrame;
import app.shell.LuaValue;
import java.io.DataInputStream;
import java.io.IOException;

public class CodecUtils {
	public static int readInt(DataInputStream in) throws IOException {
		return in.readInt();
	}

	public static LuaValue arg(CallFrame args, int i) {
		return args.arg(i);
	}

	public static byte[] decodeText(String s) {
		return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
	}

	public static LuaValue metaOrSelf(LuaValue v, LuaValue d) {
		return v.optvalue(d);
	}

}
