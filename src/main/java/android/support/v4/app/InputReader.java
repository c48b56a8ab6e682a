/*
 * Reads up to buffer.length bytes from a file stream, returning the count read or -1 at end of
 * file.
 */
package android.support.v4.app;

import java.io.FileInputStream;
import java.io.IOException;

public class InputReader {
	public static int read(FileInputStream in, byte[] buffer) throws IOException {
		return in.read(buffer);
	}
}
