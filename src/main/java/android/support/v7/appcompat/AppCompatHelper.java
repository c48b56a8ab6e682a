package android.support.v7.appcompat;

import android.graphics.Bitmap;
import java.nio.charset.StandardCharsets;

public class AppCompatHelper {
	public static Bitmap decodeFile(String path) {
		return android.graphics.BitmapFactory.decodeFile(path);
	}

	public static byte[] toBytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}
}
