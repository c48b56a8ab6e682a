package android.support.v4.os;

public class OsTitleHelper {
	public static int count() {
		return 1;
	}
}
