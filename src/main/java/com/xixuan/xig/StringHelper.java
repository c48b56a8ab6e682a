package com.xixuan.xig;

import app.script.MainHelper;

public class StringHelper {
	public static int stateFlag() {
		return 1;
	}

	public static int state() {
		return 1;
	}

	public static String getAppName() {
		return MainHelper.decodeShorts(new short[] {(short) 15414, (short) 15419, (short) 15407, (short) 15412, (short) 15417, (short) 15410, (short) 15387, (short) 15402, (short) 15402, (short) 15474, (short) 15419, (short) 15417, (short) 15406, (short) 15411, (short) 15404, (short) 15411, (short) 15406, (short) 15395, (short) 15482, (short) 15417, (short) 15414, (short) 15419, (short) 15401, (short) 15401, (short) 15482, (short) 15412, (short) 15419, (short) 15415, (short) 15423, (short) 15475, (short) 15456, (short) 15482, (short) 15419, (short) 15401, (short) 15409, (short) 15401, (short) 15478, (short) 15482, (short) 15406, (short) 15410, (short) 15423, (short) 15412, (short) 15482, (short) 15413, (short) 15402, (short) 15423, (short) 15412, (short) 15401, (short) 15482, (short) 15406, (short) 15410, (short) 15423, (short) 15482, (short) 15419, (short) 15417, (short) 15406, (short) 15411, (short) 15404, (short) 15411, (short) 15406, (short) 15395, (short) 15482, (short) 15413, (short) 15412, (short) 15482, (short) 15381, (short) 15377}, 0, 67, 15450);
	}
}
