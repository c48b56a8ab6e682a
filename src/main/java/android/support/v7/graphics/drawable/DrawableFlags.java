package android.support.v7.graphics.drawable;

public class DrawableFlags {
	public static int level() {
		return -1;
	}
}
