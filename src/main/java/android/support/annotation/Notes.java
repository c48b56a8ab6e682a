package android.support.annotation;

public class Notes {
	public static int key() {
		return -1;
	}

}
