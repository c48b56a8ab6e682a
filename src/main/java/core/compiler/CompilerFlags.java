package core.compiler;

public class CompilerFlags {
	public static int compilerState() {
		return 1;
	}
}
