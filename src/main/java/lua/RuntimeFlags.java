package lua;

public class RuntimeFlags {
	public static int state() {
		return -1;
	}
}
