package lua.compiler;

public class ConstantStrings {
	public static int count() {
		return -1;
	}
}
