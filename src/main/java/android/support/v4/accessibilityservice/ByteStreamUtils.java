package android.support.v4.accessibilityservice;

import app.shell.PatternMatcher;

public class ByteStreamUtils {
	public static boolean hasNext(PatternMatcher m) {
		return m.seek();
	}

	public static int flag() {
		return -1;
	}

	public static boolean next(PatternMatcher m) {
		return m.seek();
	}
}
