package lua;

import java.io.File;

public class PathUtils {
	public static String toPath(File file) {
		return file.getPath();
	}
}
