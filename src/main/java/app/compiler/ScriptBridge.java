/*
 * Static helpers for scripts: a value's metatable, setting a Script's state field, the size of a
 * result list, and view lookup by id. findView falls back to claim, which gives a view that has no
 * id the requested id, so later lookups find that view directly.
 */
package app.compiler;

import android.view.View;
import android.view.ViewGroup;
import app.shell.LuaValue;
import android.sup.ArrayListResults;
import android.ext.Script;

public class ScriptBridge {
	public static int bridgeState() {
		return -1;
	}

	public static int scriptState() {
		return -1;
	}

	public static LuaValue metatableOf(LuaValue v) {
		return v.getmetatable();
	}

	/**
	 * The view with the id under root. An id that names none there (a view made without a layout
	 * file) gives the deepest view that has no id yet, and that view takes the id.
	 */
	public static View findView(View root, int id) {
		View view = root.findViewById(id);
		// A null from claim means every view under root already has an id, so findView then
		// returns null.
		return view != null ? view : claim(root, id);
	}

	/**
	 * Depth first, children before parent: the first view without an id found in a child's subtree
	 * wins, and a group takes the id only when none of its descendants can. Example: a root
	 * without an id holds a text view with id 5 and an image view with none; claiming id 9 sets
	 * the image view's id to 9 and returns it.
	 */
	private static View claim(View view, int id) {
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View child = claim(((ViewGroup) view).getChildAt(i), id);
				if (child != null) return child;
			}
		if (view.getId() != View.NO_ID) return null;
		view.setId(id);
		return view;
	}

	public static void setState(Script s, int state) {
		s.state = state;
	}

	public static int sizeOf(ArrayListResults r) {
		return r.size();
	}

	public static View getKeyboard(View root, int id) {
		// A plain lookup without the claiming fallback, so it gives null when no view has the id.
		return root.findViewById(id);
	}
}
