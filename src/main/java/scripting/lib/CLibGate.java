package scripting.lib;

import app.shell.Prototype;
import android.graphics.drawable.Drawable;
import android.graphics.Canvas;

public class CLibGate {
	public static String textOf(Prototype p) {
		return p.toString();
	}

	public static int state() {
		return -1;
	}

	public static void draw(Drawable d, Canvas canvas) {
		d.draw(canvas);
	}
}
