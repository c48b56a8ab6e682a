/*
 * Base for menu entries that keep title and icon resource ids and act as their own click
 * listeners.
 */
package android.ext;

import android.view.View;

/** An entry of the app's menus: a click on it runs it. */
public abstract class MenuItem implements View.OnClickListener {
	public final int title, icon;

	public MenuItem(int title, int icon) {
		this.title = title;
		this.icon = icon;
	}
}
