/*
 * Moves a file stream forward by asking FileInputStream.skip to pass over count bytes.
 */
package android.arch.lifecycle;

import java.io.FileInputStream;
import java.io.IOException;

public class InputAdvancer {
	public static void advance(FileInputStream in, int count) throws IOException {
		in.skip(count);
	}
}
