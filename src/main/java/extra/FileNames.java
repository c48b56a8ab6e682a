package extra;

import java.io.File;

public class FileNames {
	public static String getPath(File f) {
		return f.getPath();
	}

}
