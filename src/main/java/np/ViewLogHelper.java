package np;

import app.script.MainHelper;

public class ViewLogHelper {
	public static String logText() {
		return MainHelper.decodeShorts(new short[] {(short) 31667, (short) 31667}, 0, 2, 31646);
	}

	public static String separator() {
		return MainHelper.decodeShorts(new short[] {(short) 17311}, 0, 1, 17329);
	}
}
