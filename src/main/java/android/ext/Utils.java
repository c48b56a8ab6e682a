package android.ext;

import java.nio.charset.StandardCharsets;

public class Utils {
	public static byte[] toBytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}
}
