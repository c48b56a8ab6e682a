package app.util;

public class StringDecoderA {
	public static String encode(long l) {
		return String.format("%X", l);
	}

}
