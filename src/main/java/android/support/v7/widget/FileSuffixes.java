/*
 * Returns a fixed string that MainHelper.decodeShorts rebuilds from four shorts and a key on every
 * call.
 */
package android.support.v7.widget;

import app.script.MainHelper;

public class FileSuffixes {
	public static String dataSuffix() {
		return MainHelper.decodeShorts(new short[] {(short) 11210, (short) 11136, (short) 11141, (short) 11152}, 0, 4, 11236);
	}

}
