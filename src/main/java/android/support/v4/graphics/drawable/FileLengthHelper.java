/*
 * Returns a file's size in bytes; File.length gives 0 when the file does not exist.
 */
package android.support.v4.graphics.drawable;

import java.io.File;

public class FileLengthHelper {
	public static long length(File f) {
		return f.length();
	}

}
