package util.res;

import android.graphics.Bitmap;
import java.io.InputStream;

public class DataUtils {
	public static int exitValue(Process process) {
		return process.exitValue();
	}

	public static Bitmap readBitmap(InputStream in) {
		return android.graphics.BitmapFactory.decodeStream(in);
	}
}
