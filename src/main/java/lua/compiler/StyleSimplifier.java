package lua.compiler;

public class StyleSimplifier {
	public static int state() {
		return 1;
	}
}
