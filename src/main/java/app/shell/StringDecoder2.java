/*
 * Returns a fixed key of -1 and forwards a value's checkfunction call.
 */
package app.shell;

public class StringDecoder2 {
	public static int getKey() {
		return -1;
	}

	public static LuaValue checkFunction(LuaValue v) {
		return v.checkfunction();
	}

}
