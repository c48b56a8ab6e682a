package g.compiler;

import android.graphics.Bitmap;
import app.shell.CallFrame;
import app.shell.LocVars;
import app.shell.LuaString;
import app.shell.LuaValue;

public class CompilerHelper {
	public static int checkValue() {
		return -1;
	}

	public static int compilerState() {
		return -1;
	}

	public static CallFrame onInvoke(LuaValue function, CallFrame args, boolean tail) {
		return function.onInvoke(args, tail);
	}

	public static LuaString varnameOf(LocVars span) {
		return span.varname;
	}

	public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	public static int currentValue() {
		return -1;
	}

	public static int count() {
		return -1;
	}
}
