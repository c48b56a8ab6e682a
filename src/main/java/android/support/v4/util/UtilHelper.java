package android.support.v4.util;

public class UtilHelper {
	public static int guardValue() {
		return 1;
	}

}
