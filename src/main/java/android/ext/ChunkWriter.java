/*
 * Writes single Lua literals into a Record: quoted, escaped strings, decimal longs, and ints by
 * name when the name table has one.
 */
package android.ext;

import android.util.SparseArray;

/** Writes values into a script recording as Lua literals. */
public class ChunkWriter {
	public static void writeString(Record r, String s) {
		// Backslashes are doubled first so that the backslashes added for quotes and newlines are
		// not doubled again; for example, the text a"b is written as "a\"b".
		r.write('"' + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"');
	}

	public static void writeLong(Record r, long v) {
		r.write(Long.toString(v));
	}

	/** Writes v by its name in names, or as a number. */
	public static void writeInt(Record r, SparseArray<String> names, int v) {
		String name = names.get(v);
		r.write(name != null ? name : Integer.toString(v));
	}
}
