package app.compiler;

public class ResourceHelper {
	public static void destroy(Process process) {
		process.destroy();
	}
}
