package android.support.v7.cardview;

public class CardViewHelper {
	public static int flag() {
		return -1;
	}

}
