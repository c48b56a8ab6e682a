package android.support.v7.appcompat;

import android.graphics.Bitmap;

public class AppCompatHelper {
	public static Bitmap decodeFile(String path) {
		return android.graphics.BitmapFactory.decodeFile(path);
	}

}
