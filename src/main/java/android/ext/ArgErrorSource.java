/*
 * Small helpers for Lua functions: string conversion, closing a reader, buffer text, and a check
 * that raises an argument error for argument 1 when a table has no entries.
 */
package android.ext;

import java.io.IOException;
import java.io.BufferedReader;
import app.shell.LuaValue;
import app.shell.LuaTable;
import app.script.MainHelper;

public class ArgErrorSource {
	public static String valueOf(String name) {
		// This resolves to String.valueOf(Object), so a null name becomes the text "null".
		return String.valueOf(name);
	}

	public static String messageOf(Throwable t) {
		return String.valueOf(t.getMessage());
	}

	public static void close(BufferedReader reader) throws IOException {
		reader.close();
	}

	public static String bufferToString(StringBuffer sb) {
		return sb.toString();
	}

	public static void check(LuaTable t) {
		// next(NIL) yields the first key, so a nil key means the table is empty, and argerror then
		// reports argument 1 with the decoded message.
		if (t.next(LuaValue.NIL).arg1().isnil()) LuaValue.argerror(1, emptyTable());
	}

	public static String emptyTable() {
		return MainHelper.decodeShorts(new short[] {(short) 10990, (short) 11003, (short) 11000, (short) 10998, (short) 11007, (short) 10938, (short) 10995, (short) 10985, (short) 10938, (short) 11007, (short) 10999, (short) 10986, (short) 10990, (short) 10979}, 0, 14, 10906);
	}

}
