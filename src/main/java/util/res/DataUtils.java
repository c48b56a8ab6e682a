package util.res;

import android.graphics.Bitmap;
import java.io.InputStream;

public class DataUtils {
	public static Bitmap readBitmap(InputStream in) {
		return android.graphics.BitmapFactory.decodeStream(in);
	}

}
