package android.support.v4.net;

import android.graphics.drawable.Drawable;

public class NetFlags {
	public static int netState() {
		return 1;
	}

	public static int state() {
		return 1;
	}

	public static void setBounds(Drawable d, int left, int top, int right, int bottom) {
		d.setBounds(left, top, right, bottom);
	}
}
