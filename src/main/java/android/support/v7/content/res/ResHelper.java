package android.support.v7.content.res;

public class ResHelper {
	public static int guardValue() {
		return 1;
	}

}
