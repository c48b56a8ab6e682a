/*
 * Two fixed messages rebuilt by MainHelper.decodeShorts, a list lookup by index, and a method that
 * always returns 1.
 */
package android.support.v4.accessibilityservice;

import java.util.ArrayList;
import app.script.MainHelper;

public class SystemUtils {
	public static String argErrorDetail() {
		// Both messages come from 14-short arrays that differ in their last argument, 6145 here
		// and 16422 below, and each is rebuilt on every call.
		return MainHelper.decodeShorts(new short[] {(short) 6263, (short) 6240, (short) 6253, (short) 6260, (short) 6244, (short) 6177, (short) 6244, (short) 6265, (short) 6257, (short) 6244, (short) 6242, (short) 6261, (short) 6244, (short) 6245}, 0, 14, 6145);
	}

	public static String argMessage() {
		return MainHelper.decodeShorts(new short[] {(short) 16464, (short) 16455, (short) 16458, (short) 16467, (short) 16451, (short) 16390, (short) 16451, (short) 16478, (short) 16470, (short) 16451, (short) 16453, (short) 16466, (short) 16451, (short) 16450}, 0, 14, 16422);
	}

	public static int getState() {
		return 1;
	}

	public static Object get(ArrayList<?> list, int i) {
		// ArrayList.get throws IndexOutOfBoundsException when i is below 0 or at least the list's
		// size.
		return list.get(i);
	}
}
