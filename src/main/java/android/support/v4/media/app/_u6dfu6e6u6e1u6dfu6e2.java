/*
 * Reads one line from a BufferedReader, rebuilds a fixed eight-short string through
 * MainHelper.decodeShorts, and looks up a named field of a Lua value.
 */
package android.support.v4.media.app;

import java.io.BufferedReader;
import java.io.IOException;
import app.script.MainHelper;
import app.shell.LuaValue;

public class _u6dfu6e6u6e1u6dfu6e2 {
	public static String _ۢۤۥۤ(BufferedReader reader) throws IOException {
		// Returns null once the reader reaches end of stream, with the line terminator removed
		// otherwise.
		return reader.readLine();
	}

	public static String _ۢۦۥۧ() {
		return MainHelper.decodeShorts(new short[] {(short) 29645, (short) 29655, (short) 29664, (short) 29645, (short) 29635, (short) 29645, (short) 29648, (short) 29655}, 0, 8, 29604);
	}

	public static LuaValue _ۣ۟ۧۧۧ(LuaValue v, String name) {
		return v.get(name);
	}
}
