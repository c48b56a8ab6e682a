/*
 * Reads a table entry by key with rawget and also provides a fixed -1.
 */
package app.shell;

public class _u81c {
	public static int _̔() {
		return -1;
	}

	public static LuaValue _̓(LuaValue table, LuaString key) {
		return table.rawget(key);
	}

}
