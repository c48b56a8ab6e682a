/*
 * Helpers over Lua functions and tables: reading a closure's prototype, boxing a long as a Lua
 * value, storing a key and value through set, and rebuilding a fixed 25-short message through
 * MainHelper.decodeShorts.
 */
package android.support.v4.accessibilityservice;

import app.shell.LuaTable;
import app.script.MainHelper;
import app.shell.LuaValue;
import app.shell.Prototype;
import app.shell.LuaClosure;

public class _u6e4u6e7u6e1u6e7 {
	public static Prototype _۟۟ۦۦۥ(LuaClosure closure) {
		// Returns the closure's own p field, so the prototype is shared with the closure rather
		// than copied.
		return closure.p;
	}

	public static LuaValue _ۣۣۧۢ(long l) {
		return LuaValue.valueOf(l);
	}

	public static void _۟ۦۣۢ(LuaTable t, LuaValue k, LuaValue v) {
		t.set(k, v);
	}

	public static String _ۣ۟ۡۦۧ() {
		return MainHelper.decodeShorts(new short[] {(short) 14090, (short) 14088, (short) 14087, (short) 14087, (short) 14086, (short) 14109, (short) 14153, (short) 14106, (short) 14109, (short) 14088, (short) 14107, (short) 14109, (short) 14153, (short) 14109, (short) 14081, (short) 14092, (short) 14153, (short) 14088, (short) 14090, (short) 14109, (short) 14080, (short) 14111, (short) 14080, (short) 14109, (short) 14096}, 0, 25, 14185);
	}
}
