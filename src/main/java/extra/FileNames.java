package extra;

import java.io.File;

public class FileNames {
	public static String getPatchFileName(File f) {
		return f.getPath();
	}

}
