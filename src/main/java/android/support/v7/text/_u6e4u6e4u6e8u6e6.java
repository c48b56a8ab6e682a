package android.support.v7.text;

import app.script.MainHelper;

public class _u6e4u6e4u6e8u6e6 {
	public static String _۟ۢۢۦۣ() {
		return MainHelper.decodeShorts(new short[] {(short) 18467, (short) 18465, (short) 18480, (short) 18455, (short) 18471, (short) 18486, (short) 18465, (short) 18465, (short) 18474, (short) 18451, (short) 18477, (short) 18464, (short) 18480, (short) 18476}, 0, 14, 18500);
	}

}
