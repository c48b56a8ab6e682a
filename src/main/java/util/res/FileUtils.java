package util.res;

public class FileUtils {
	public static int mode() {
		return -1;
	}

}
