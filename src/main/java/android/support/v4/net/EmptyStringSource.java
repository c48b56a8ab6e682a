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

	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 27768, (short) 27773, (short) 27773, (short) 27755, (short) 27772, (short) 27754, (short) 27754, (short) 27725, (short) 27772, (short) 27745, (short) 27757, (short) 27754}, 0, 12, 27673);
	}

	public static String get() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 17672);
	}
}
