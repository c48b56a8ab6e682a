package android.support.v4.net;

import app.script.MainHelper;
import java.io.IOException;
import java.net.HttpURLConnection;

public class EmptyStringSource {
	public static String toOctal(int v) {
		return Integer.toOctalString(v);
	}

	public static String emptySuffix() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 10962);
	}

	public static void connect(HttpURLConnection c) throws IOException {
		c.connect();
	}

	public static String defaultValue() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 24015);
	}

}
