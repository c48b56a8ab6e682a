package android.fix;

import app.scripting.DrawFun;
import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaValue;
import app.shell.TableIterator;

public class _u6dfu6e7u6dfu6e6u6e1 {
	public static String _۟ۡۤۥۣ() {
		return MainHelper.decodeShorts(new short[] {(short) 31334}, 0, 1, 31302);
	}

	public static CallFrame _۟ۢۦ۠ۦ(CallFrame frame) {
		return frame.eval();
	}

	public static LuaValue _۟ۤ۟ۥۤ(TableIterator matcher) {
		return matcher.key();
	}

	public static void _۟ۦۣۣۤ(int width) {
		DrawFun.setWidth(width);
	}

}
