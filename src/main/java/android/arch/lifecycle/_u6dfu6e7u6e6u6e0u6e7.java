/*
 * Turns a LocVars into text through its toText method, returns a fixed string that
 * MainHelper.decodeShorts builds from thirteen shorts and a key, and returns the fixed value -1.
 */
package android.arch.lifecycle;

import app.script.MainHelper;
import app.shell.LocVars;

public class _u6dfu6e7u6e6u6e0u6e7 {
	public static String _۟ۡ۟ۥۨ(LocVars span) {
		return span.toText();
	}

	public static String _۟ۢۨۦ۠() {
		return MainHelper.decodeShorts(new short[] {(short) 18416, (short) 18407, (short) 18410, (short) 18419, (short) 18403, (short) 18342, (short) 18415, (short) 18421, (short) 18342, (short) 18408, (short) 18419, (short) 18410, (short) 18410}, 0, 13, 18310);
	}

	public static int _۟۟ۤۨ() {
		return -1;
	}

}
