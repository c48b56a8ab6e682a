package android.support.v7.content.res;

import android.ext.Tools;
import android.content.Context;
import app.script.MainHelper;

public class _u6dfu6e2u6dfu6e5u6e5 {
	public static String _۟ۧ() {
		return MainHelper.decodeShorts(new short[] {(short) 27382, (short) 27361, (short) 27383, (short) 27377, (short) 27368, (short) 27376, (short) 27335, (short) 27371, (short) 27377, (short) 27370, (short) 27376}, 0, 11, 27268);
	}

	public static Context _ۣۨۢۧ() {
		return Tools.getContext();
	}
}
