/*
 * Passes the context, path, left, top, width and height unchanged to DrawFun.drawScaled and
 * returns its int result.
 */
package android.support.v4.database;

import android.content.Context;
import app.scripting.DrawFun;

public class ImageUtils {
	public static int drawScaled(Context context, String path, int left, int top, int width, int height) {
		return DrawFun.drawScaled(context, path, left, top, width, height);
	}

}
