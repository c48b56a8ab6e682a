package android.support.v7.appcompat;

import java.nio.charset.StandardCharsets;

public class AppCompatHelper {
	public static byte[] toBytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

}
