package safe;

public class ContextHelper {
	public static int guardValue() {
		return -1;
	}

	public static int contextState() {
		return -1;
	}
}
