package android.support.v4.os;

public class ProcessHelper {
	public static void waitFor(Process process) throws InterruptedException {
		process.waitFor();
	}
}
