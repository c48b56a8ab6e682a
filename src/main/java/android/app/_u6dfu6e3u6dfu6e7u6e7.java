/*
 * Static one-line wrappers that create a dialog from its builder, pass a style number to
 * DrawFun.setStyle, wrap a boolean as a Lua value and return 1.
 */
package android.app;

import android.app.AlertDialog.Builder;
import app.scripting.DrawFun;
import app.shell.LuaValue;

public class _u6dfu6e3u6dfu6e7u6e7 {
	public static AlertDialog _ۣۣ۟ۤۧ(Builder builder) {
		return builder.create();
	}

	public static void _۟ۤۡۥ۠(int style) {
		DrawFun.setStyle(style);
	}

	public static LuaValue _۟ۦۣۨ۟(boolean b) {
		return LuaValue.valueOf(b);
	}

	public static int _ۣ۟۟ۡ۟() {
		return 1;
	}

}
