package android.support.v4.media.app;

public class _u6dfu6e5u6e1u6e1u6e1 {
	public static void _ۣ۟ۧۡ۟(int pid) {
		android.os.Process.killProcess(pid);
	}
}
