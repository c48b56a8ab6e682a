package app.compiler;

public class StreamHelper {
	public static int guardValue() {
		return 1;
	}

}
