package android.support.v4.view.animation;

public class IntSourceTwo {
	public static int guard() {
		return 1;
	}
}
