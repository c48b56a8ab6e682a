package util.res;

public class LockUtils {
	public static int flag() {
		return -1;
	}

}
