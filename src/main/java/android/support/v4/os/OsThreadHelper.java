package android.support.v4.os;

public class OsThreadHelper {
	public static int seed() {
		return -1;
	}
}
