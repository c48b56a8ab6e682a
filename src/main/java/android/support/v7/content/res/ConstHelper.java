package android.support.v7.content.res;

public class ConstHelper {
	public static int getBaseOffset() {
		return 1;
	}

}
