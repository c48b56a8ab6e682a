package np;

import app.script.MainHelper;

public class MiscHelper {
	public static String hint() {
		return MainHelper.decodeShorts(new short[] {(short) 25980, (short) 25958, (short) 25896, (short) 25897, (short) 25958, (short) 25909, (short) 25907, (short) 25893, (short) 25902, (short) 25958, (short) 25888, (short) 25903, (short) 25898, (short) 25891, (short) 25980, (short) 25958}, 0, 16, 25926);
	}

	public static String messageInfix() {
		return MainHelper.decodeShorts(new short[] {(short) 21195, (short) 21201, (short) 21151, (short) 21150, (short) 21201, (short) 21122, (short) 21124, (short) 21138, (short) 21145, (short) 21201, (short) 21143, (short) 21144, (short) 21149, (short) 21140, (short) 21195, (short) 21201}, 0, 16, 21233);
	}

	public static int checkValue() {
		return -1;
	}

}
