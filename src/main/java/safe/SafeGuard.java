package safe;

public class SafeGuard {
	public static int guard() {
		return 1;
	}
}
