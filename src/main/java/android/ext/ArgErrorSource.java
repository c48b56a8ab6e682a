package android.ext;

import java.io.IOException;
import java.io.BufferedReader;

public class ArgErrorSource {
	public static String decorate(String name) {
		return String.valueOf(name);
	}

	public static String messageOf(Throwable t) {
		return String.valueOf(t.getMessage());
	}

	public static void close(BufferedReader reader) throws IOException {
		reader.close();
	}
}
