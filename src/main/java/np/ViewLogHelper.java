package np;

import app.script.MainHelper;

public class ViewLogHelper {
	public static String separator() {
		return MainHelper.decodeShorts(new short[] {(short) 17311}, 0, 1, 17329);
	}

}
