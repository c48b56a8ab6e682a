package android.support.v4.os;

import android.graphics.drawable.Drawable;

public class DrawableHelper {
	public static int getWidth(Drawable d) {
		return d.getIntrinsicWidth();
	}

}
