/*
 * Gives static access to the app context and app name through Tools and Re, and closes a data
 * stream; the class keeps no state of its own.
 */
package app.shell;

import com.xixuan.xig.R;
import android.ext.Re;
import android.content.Context;
import android.ext.Tools;
import java.io.DataOutputStream;
import java.io.IOException;

public class StringTable {
	public static void close(DataOutputStream out) throws IOException {
		out.close();
	}

	public static Context get() {
		return Tools.getContext();
	}

	public static String appName() {
		return Re.s(R.string.app_name);
	}
}
