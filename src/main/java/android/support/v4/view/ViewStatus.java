package android.support.v4.view;

import java.io.File;

public class ViewStatus {
	public static void release(File file) {
		file.delete();
	}

	public static boolean delete(File f) {
		return f.delete();
	}
}
