package app.lib2;

import android.fix.ScrollView;
import java.util.Collection;
import java.util.Iterator;

public class LuaScriptHelper {
	public static void setScrollable(android.fix.ScrollView view, boolean scrollable) {
		view.setScrollable(scrollable);
	}

	public static Iterator iterate(Collection c) {
		return c.iterator();
	}

	public static int marker() {
		return -1;
	}
}
