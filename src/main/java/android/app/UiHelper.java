/*
 * Thin static wrappers that return a fixed 1, wrap a Java boolean as a Lua value and create a
 * dialog from its builder.
 */
package android.app;

import android.app.AlertDialog.Builder;
import app.shell.LuaValue;

public class UiHelper {
	public static int flag() {
		return 1;
	}

	public static LuaValue valueOf(boolean b) {
		return LuaValue.valueOf(b);
	}

	public static AlertDialog create(Builder builder) {
		return builder.create();
	}
}
