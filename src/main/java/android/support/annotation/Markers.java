package android.support.annotation;

public class Markers {
	public static int code() {
		return 1;
	}

}
