/*
 * Gets a debug traceback string for a stack level, and reads the type field of an EditTextExt.
 */
package android.support.v7.widget;

import android.ext.EditTextExt;
import android.support.c.DebugLib;
import android.support.util.Globals;

public class _u6e1u6e1u6e1u6e8 {
	public static String _۟ۤ۟ۦۨ(DebugLib debug, Globals globals, int level) {
		return debug.traceback(level);
	}

	public static int _ۡ۟ۥ(EditTextExt field) {
		return field.type;
	}
}
