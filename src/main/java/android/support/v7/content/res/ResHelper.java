package android.support.v7.content.res;

public class ResHelper {
	public static int seed() {
		return 1;
	}

	public static int guardValue() {
		return 1;
	}
}
