package scripting.lib;

import android.graphics.drawable.Drawable;
import android.graphics.Canvas;
import app.shell.CallInfo;

public class CLibGate {
	public static String functionEndLine(CallInfo p) {
		return p.toString();
	}

	public static void draw(Drawable d, Canvas canvas) {
		d.draw(canvas);
	}

	public static int state() {
		return -1;
	}
}
