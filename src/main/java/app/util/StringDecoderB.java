package app.util;

public class StringDecoderB {
	public static int guardValue() {
		return 1;
	}
}
