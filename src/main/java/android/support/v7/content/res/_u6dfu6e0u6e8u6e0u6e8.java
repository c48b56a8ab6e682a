package android.support.v7.content.res;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public class _u6dfu6e0u6e8u6e0u6e8 {
	public static String _۟ۢۨۦۡ(String s) {
		return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

}
