package g.compiler;

public class u6e6u6e4u6dfu6e5 {
	public static int _ۣۡ۟ۤ() {
		return -1;
	}

}
