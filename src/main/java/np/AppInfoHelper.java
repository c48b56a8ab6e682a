package np;

public class AppInfoHelper {
	public static int state() {
		return -1;
	}
}
