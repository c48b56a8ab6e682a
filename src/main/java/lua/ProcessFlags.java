package lua;

public class ProcessFlags {
	public static int checkValue() {
		return -1;
	}
}
