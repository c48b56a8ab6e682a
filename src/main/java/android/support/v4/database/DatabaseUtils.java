package android.support.v4.database;

import app.script.MainHelper;

public class DatabaseUtils {
	public static CharSequence getDefault() {
		return MainHelper.decodeShorts(new short[] {(short) 26684, (short) 26730}, 0, 2, 26649);
	}

}
