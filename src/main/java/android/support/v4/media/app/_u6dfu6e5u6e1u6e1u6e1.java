package android.support.v4.media.app;

public class _u6dfu6e5u6e1u6e1u6e1 {
	public static void _ۣ۟ۧۡ۟(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}

}
