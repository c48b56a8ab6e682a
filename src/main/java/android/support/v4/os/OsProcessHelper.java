package android.support.v4.os;

import app.shell.CallFrame;
import app.script.MainHelper;

public class OsProcessHelper {
	public static String typeNameText() {
		return MainHelper.decodeShorts(new short[] {(short) 25273, (short) 25272, (short) 25273, (short) 25266}, 0, 4, 25303);
	}

	public static String argString(CallFrame args, int i) {
		return args.checkjstring(i);
	}

	public static String checkString(CallFrame args, int i) {
		return args.checkjstring(i);
	}

	public static String messagePrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 22736, (short) 22696, (short) 22696, (short) 22659, (short) 22680, (short) 22660, (short) 22659, (short) 22661, (short) 22686, (short) 22681, (short) 22672, (short) 22736, (short) 22743, (short) 22682, (short) 22658, (short) 22660, (short) 22659, (short) 22743, (short) 22661, (short) 22674, (short) 22659, (short) 22658, (short) 22661, (short) 22681, (short) 22743, (short) 22678, (short) 22743, (short) 22660, (short) 22659, (short) 22661, (short) 22686, (short) 22681, (short) 22672, (short) 22747, (short) 22743, (short) 22672, (short) 22680, (short) 22659, (short) 22743}, 0, 39, 22775);
	}

	public static String getString(CallFrame args, int i) {
		return args.checkjstring(i);
	}
}
