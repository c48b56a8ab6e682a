package android.support.v4.database;

import java.util.Iterator;
import app.script.MainHelper;

public class DatabaseStringTable {
	public static String threadPrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 28185, (short) 28213, (short) 28200, (short) 28213, (short) 28207, (short) 28206, (short) 28211, (short) 28212, (short) 28223, (short) 28279}, 0, 10, 28250);
	}

	public static Object next(Iterator it) {
		return it.next();
	}

}
