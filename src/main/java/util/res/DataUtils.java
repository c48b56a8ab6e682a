package util.res;

public class DataUtils {
	public static int exitValue(Process process) {
		return process.exitValue();
	}
}
