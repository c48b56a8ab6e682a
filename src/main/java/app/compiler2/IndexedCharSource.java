/*
 * Mixed helpers: they draw a progress bar through DrawFun, inflate a view by id with a fallback,
 * rebuild two fixed strings with MainHelper.decodeShorts, load a class by name, find a char in a
 * string, and return constant -1s. Only inflate has logic, and it takes its context from
 * Tools.getContext.
 */
package app.compiler2;

import android.content.Context;
import android.content.res.Resources;
import android.ext.Tools;
import android.fix.ImageView;
import android.fix.ScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.scripting.DrawFun;
import app.script.MainHelper;

public class IndexedCharSource {
	public static int drawProgressBar(Context context, int max, int progress, int left, int top, int right, int bottom) {
		return DrawFun.drawProgress(context, max, progress, left, top, right, bottom);
	}

	public static int count() {
		return -1;
	}

	/**
	 * Inflates a layout. The app keeps no layout files, so an id that names no layout gives the
	 * picture view: an image view in a scroll view.
	 */
	public static View inflate(int id, ViewGroup root) {
		Context context = Tools.getContext();
		try {
			// getResourceTypeName throws Resources.NotFoundException for an id the resources do
			// not know, and the empty catch turns that into the fallback. An id that is known but
			// of another type, such as a drawable, also falls back.
			if ("layout".equals(context.getResources().getResourceTypeName(id)))
				return LayoutInflater.from(context).inflate(id, root);
		} catch (Resources.NotFoundException e) {
		}
		// The fallback is a new scroll view on every call, holding one image view with no content.
		// With a non-null root it is returned unattached, whereas LayoutInflater.inflate with a
		// root attaches the layout and returns the root.
		ScrollView view = new ScrollView(context);
		view.addView(new ImageView(context));
		return view;
	}

	public static String getTag() {
		return MainHelper.decodeShorts(new short[] {(short) 5247, (short) 5197, (short) 5210, (short) 5193, (short) 5192, (short) 5221, (short) 5208, (short) 5193, (short) 5185, (short) 5215, (short) 5216, (short) 5187, (short) 5197, (short) 5192, (short) 5193, (short) 5214}, 0, 16, 5164);
	}

	public static int mode() {
		return -1;
	}

	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {(short) 17365, (short) 17303, (short) 17300, (short) 17308}, 0, 4, 17403);
	}

	public static Class<?> resolve(String name) throws ClassNotFoundException {
		// Initializes the class and uses the caller's class loader; an unknown name throws
		// ClassNotFoundException.
		return Class.forName(name);
	}

	public static int indexOf(String s, char c) {
		// Gives the first index of c, or -1 when c does not occur; for example, "a.b.c" with '.'
		// gives 1.
		return s.indexOf(c);
	}
}
