/*
 * Reads an input stream to its end and returns all its bytes as a string in the platform's default
 * charset.
 */
package android.support.lib.jse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CryptoUtils {
	public static String readString(InputStream in) throws IOException {
		// Copies in 4096-byte chunks; the loop stops once read returns 0 or -1, and the stream is
		// left open for the caller to close.
		ByteArrayOutputStream out = new ByteArrayOutputStream(); byte[] b = new byte[4096]; for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n); return out.toString();
	}
}
