package safe;

public class ContextHelper {
	public static int guardValue() {
		return -1;
	}

}
