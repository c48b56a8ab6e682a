/*
 * Appends Lua text to a file as a recording goes, flushing after each piece so the file on disk
 * keeps up with the recording.
 */
package android.ext;

import android.util.SparseArray;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** A script recording: the Lua text that redoes the user's actions, written to its file as they happen. */
public class Record {
	/** The names the script library gives type flags and signs, so that they are written by name. */
	public static class Consts {
		public final SparseArray<String> flagsKey = new SparseArray<>(), signKey = new SparseArray<>();
	}

	public static final Consts consts = new Consts();
	final Writer out;

	public Record(File file) throws IOException {
		// FileWriter empties an existing file first and writes in the platform's default charset.
		out = new FileWriter(file);
	}

	public void write(String text) {
		try {
			out.write(text);
			// A failed write is logged and dropped, so the caller carries on and the recording has
			// a gap.
			out.flush();
		} catch (IOException e) {
			Log.w("record", e);
		}
	}
}
