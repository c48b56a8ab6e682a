/*
 * Returns a drawable's intrinsic height, which Android gives as -1 when the drawable has none.
 */
package android.arch.lifecycle;

import android.graphics.drawable.Drawable;

public class LuaHelper {
	public static int getHeight(Drawable d) {
		return d.getIntrinsicHeight();
	}

}
