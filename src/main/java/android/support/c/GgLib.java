package android.support.c;

import android.ext.Script;

import app.script.MainHelper;
import app.shell.LuaValue;

public class GgLib {
	/**
	 * The private constructor blocks instantiation from outside, and main has an empty body, so
	 * running this class does nothing.
	 */
	private GgLib() {
	}

	public static void main(String[] args) throws Throwable {
	}

	/** Puts the save-variable function into env under its name and Script's alias for it. */
	public static void install(LuaValue env) {
		String name = MainHelper.decodeShorts(new short[] {(short) 8823, (short) 8805, (short) 8818, (short) 8801, (short) 8786, (short) 8805, (short) 8822, (short) 8813, (short) 8805, (short) 8806, (short) 8808, (short) 8801}, 0, 12, 8708);
		GgLib$saveVariable save = new GgLib$saveVariable(env.checkglobals());
		env.set(name, save);
		env.set(Script.alias(name), save);
	}

	// XORs every byte of n with the low byte of the mask
	private static int flipIntBytes(int n) {
		int[] arr = {0, 0, 0, 0};
		arr[3] = n >> 24 & 0xFF;
		arr[2] = n >> 16 & 0xFF;
		arr[1] = n >> 8 & 0xFF;
		arr[0] = n & 0xFF;

		for (int i = 0; i < arr.length; i++)
			arr[i] = arr[i] ^ 0xfa87fe06;

		return arr[0] & 0xFF |
				(arr[1] & 0xFF) << 8 |
				(arr[2] & 0xFF) << 16 |
				(arr[3] & 0xFF) << 24;
	}

}
