package app.shell;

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

}
