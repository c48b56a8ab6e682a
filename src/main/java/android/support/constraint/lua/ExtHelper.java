/*
 * Returns URL.openConnection's result, which does not connect until it is used.
 */
package android.support.constraint.lua;

import java.io.IOException;
import java.net.URL;

public class ExtHelper {
	public static java.net.URLConnection openConnection(URL url) throws IOException {
		return url.openConnection();
	}

}
