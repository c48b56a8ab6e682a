package android.ext;

import app.script.MainHelper;

public class FunctionNames {
	public static String options() {
		return MainHelper.decodeShorts(new short[] {(short) 30781, (short) 30754, (short) 30758, (short) 30779, (short) 30781, (short) 30780, (short) 30753}, 0, 7, 30802);
	}

	public static String uiButtonClicked() {
		return MainHelper.decodeShorts(new short[] {(short) 4202, (short) 4214, (short) 4189, (short) 4202, (short) 4203, (short) 4203, (short) 4208, (short) 4209, (short) 4188, (short) 4211, (short) 4214, (short) 4220, (short) 4212, (short) 4218, (short) 4219}, 0, 15, 4127);
	}

}
