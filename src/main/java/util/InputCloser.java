package util;

import java.io.FileInputStream;
import java.io.IOException;

public class InputCloser {
	public static void close(FileInputStream in) throws IOException {
		in.close();
	}
}
