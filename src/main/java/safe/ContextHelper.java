package safe;

public class ContextHelper {
	public static int contextState() {
		return -1;
	}

}
