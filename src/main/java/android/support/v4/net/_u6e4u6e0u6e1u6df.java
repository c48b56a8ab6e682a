package android.support.v4.net;

import android.fix.ImageView;
import android.graphics.Bitmap;

public class _u6e4u6e0u6e1u6df {
	public static void _ۧۡۤ(android.widget.ImageView view, Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}

}
