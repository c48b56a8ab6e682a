/*
 * Reads a prototype's line info array, writes len bytes starting at off to a stream, and gets
 * display metrics from an object that must be a Resources.
 */
package app.compiler2;

import java.io.OutputStream;
import java.io.IOException;
import app.shell.Prototype;
import android.content.res.Resources;

public class AppUtils {
	public static int[] lineInfo(Prototype p) {
		// Returns the prototype's own array, so writes to it change the prototype.
		return p.lineinfo;
	}

	public static void write(OutputStream out, byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	}

	public static Object getDisplayMetrics(Object resources) {
		return ((Resources) resources).getDisplayMetrics();
	}
}
