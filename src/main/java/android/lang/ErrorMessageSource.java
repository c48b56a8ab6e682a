package android.lang;

public class ErrorMessageSource {
	public static int count() {
		return -1;
	}
}
