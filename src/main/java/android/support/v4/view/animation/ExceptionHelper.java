package android.support.v4.view.animation;

public class ExceptionHelper {
	public static void printStackTrace(InterruptedException e) {
		e.printStackTrace();
	}

}
