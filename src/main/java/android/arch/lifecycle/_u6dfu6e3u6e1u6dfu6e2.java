package android.arch.lifecycle;

import app.shell.LuaValue;

public class _u6dfu6e3u6e1u6dfu6e2 {
	public static double _۟۠۠ۡ۟(LuaValue value) {
		return value.todouble();
	}
}
