/*
 * Opens the response body stream of an HTTP connection, connecting first if it is not yet
 * connected.
 */
package android.support.notification;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ScriptUtils {
	public static InputStream getStream(HttpURLConnection c) throws IOException {
		return c.getInputStream();
	}

}
