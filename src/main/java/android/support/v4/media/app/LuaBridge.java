/*
 * A fixed 15-short message rebuilt by MainHelper.decodeShorts, and reading one line of text from a
 * BufferedReader.
 */
package android.support.v4.media.app;

import java.io.IOException;
import java.io.BufferedReader;
import app.script.MainHelper;

public class LuaBridge {
	public static String errorMessage() {
		return MainHelper.decodeShorts(new short[] {(short) 7472, (short) 7469, (short) 7471, (short) 7479, (short) 7486, (short) 7473, (short) 7482, (short) 7483, (short) 7551, (short) 7467, (short) 7479, (short) 7469, (short) 7482, (short) 7486, (short) 7483}, 0, 15, 7519);
	}

	public static String readLine(BufferedReader reader) throws IOException {
		// readLine drops the line terminator and returns null at end of stream, so callers must
		// check for null before using the line.
		return reader.readLine();
	}
}
