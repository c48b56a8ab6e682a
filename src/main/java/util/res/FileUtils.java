package util.res;

import java.io.File;
import java.io.IOException;

public class FileUtils {
	public static void prepare(File file) throws IOException {
		file.createNewFile();
	}

	public static int mode() {
		return -1;
	}
}
