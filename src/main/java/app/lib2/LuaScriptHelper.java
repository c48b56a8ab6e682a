package app.lib2;

import android.fix.ScrollView;

public class LuaScriptHelper {
	public static void setScrollable(android.fix.ScrollView view, boolean scrollable) {
		view.setScrollable(scrollable);
	}

}
