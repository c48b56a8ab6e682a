/*
 * Adds the app's icon to the window manager as an overlay over other apps, and removes it again. A
 * tap shows the service's main dialog. show adds or removes the view, while hide only switches its
 * visibility.
 */
package android.ext;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

/** The app's floating icon, over the app it works on while the main window is closed; a tap on it opens the window. */
public class ShowApp {
	ImageView icon;

	/** Puts the icon on screen, or takes it off. */
	public void show(boolean on) {
		MainService service = MainService.instance;
		// Repeated show(true) calls add nothing once the icon exists, and show(false) with no icon
		// does nothing.
		if (on && icon == null) {
			icon = new ImageView(service);
			icon.setImageResource(android.R.drawable.sym_def_app_icon);
			icon.setOnClickListener(v -> service.showMainDialog());
			// TYPE_APPLICATION_OVERLAY needs the overlay permission. FLAG_NOT_FOCUSABLE lets key
			// input go on to the app underneath.
			service.mWindowManager.addView(icon, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
		} else if (!on && icon != null) {
			service.mWindowManager.removeView(icon);
			// Cleared so the next show(true) builds a fresh icon.
			icon = null;
		}
	}

	/** Keeps the icon, when it is on screen, out of sight or brings it back. */
	public void hide(boolean hidden) {
		// The view stays attached; GONE only keeps it from being drawn or taking up room.
		if (icon != null)
			icon.setVisibility(hidden ? View.GONE : View.VISIBLE);
	}
}
