/*
 * Returns the connection's response stream; getInputStream connects first if needed and throws
 * IOException on failure.
 */
package android.support.constraint;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectionHelper {
	public static InputStream openStream(HttpURLConnection c) throws IOException {
		return c.getInputStream();
	}

}
