package lua;

public class _u6dfu6e4u6e7u6dfu6e2 {
	public static int _ۣ۟ۡۧۡ() {
		return -1;
	}

}
