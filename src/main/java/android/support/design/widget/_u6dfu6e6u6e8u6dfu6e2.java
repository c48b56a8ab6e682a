/*
 * Static one-line helpers over the script runtime: one reads a prototype's upvalue descriptors,
 * one stores a value at an integer table slot through rawset, and one always returns the constant
 * -1.
 */
package android.support.design.widget;

import app.shell.LuaValue;
import app.shell.LuaTable;
import app.shell.Prototype;
import app.shell.Upvaldesc;

public class _u6dfu6e6u6e8u6dfu6e2 {
	public static Upvaldesc[] _ۣ۟ۤۢۤ(Prototype p) {
		// The array is the prototype's own field, shared rather than copied, so writing into it
		// changes the prototype.
		return p.upvalues;
	}

	public static int _ۨۢۤۥ() {
		return -1;
	}

	public static void ۥۣۡۢ(LuaTable t, int i, LuaValue v) {
		t.rawset(i, v);
	}

}
