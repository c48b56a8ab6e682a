package android.support.v7.cardview;

public class CardGate {
	public static int checkValue() {
		return -1;
	}

}
