package android.support.v4.view.animation;

public class ThreadUtils {
	public static void handleInterrupt(InterruptedException e) {
		Thread.currentThread().interrupt();
	}

}
