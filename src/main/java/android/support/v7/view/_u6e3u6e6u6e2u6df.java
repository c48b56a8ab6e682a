/*
 * Reads the current line of a DebugLib call frame, and offers a second getter that always returns
 * 1.
 */
package android.support.v7.view;

import android.support.c.DebugLib;
import app.shell.CallFrame;

public class _u6e3u6e6u6e2u6df {
	public static int _ۡۢۦ۠(DebugLib.CallFrame frame) {
		return frame.currentline();
	}

	public static int ۥۣ۟ۨ() {
		return 1;
	}

}
