/*
 * Pass-throughs that signal a return to the debug library, read a Drawable's opacity as a
 * PixelFormat constant, and return the constant 1.
 */
package android.support.v4.content.pm;

import android.graphics.drawable.Drawable;
import android.support.c.DebugLib;

public class ContentPmGate {
	public static void onReturn(DebugLib debug) {
		debug.onReturn();
	}

	public static int getOpacity(Drawable d) {
		return d.getOpacity();
	}

	public static int guardValue() {
		return 1;
	}
}
