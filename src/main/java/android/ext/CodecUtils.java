package android.ext;

import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaValue;
import java.io.DataInputStream;
import java.io.IOException;

public class CodecUtils {
	public static String tag() {
		return MainHelper.decodeShorts(new short[] {(short) 4706, (short) 4697, (short) 4692, (short) 4701, (short) 4701, (short) 4706, (short) 4692, (short) 4674, (short) 4674, (short) 4696, (short) 4702, (short) 4703}, 0, 12, 4657);
	}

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
