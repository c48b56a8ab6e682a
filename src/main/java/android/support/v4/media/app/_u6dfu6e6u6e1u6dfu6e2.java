package android.support.v4.media.app;

import java.io.BufferedReader;
import java.io.IOException;

public class _u6dfu6e6u6e1u6dfu6e2 {
	public static String _ۢۤۥۤ(BufferedReader reader) throws IOException {
		return reader.readLine();
	}
}
