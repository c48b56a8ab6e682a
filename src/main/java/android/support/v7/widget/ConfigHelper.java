/*
 * Gives the default bitmap format, ARGB_8888, which uses four bytes per pixel.
 */
package android.support.v7.widget;

import android.graphics.Bitmap;

public class ConfigHelper {
	public static Bitmap.Config defaultConfig() {
		return Bitmap.Config.ARGB_8888;
	}

}
