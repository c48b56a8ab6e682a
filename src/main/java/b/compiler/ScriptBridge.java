package b.compiler;

public class ScriptBridge {
	public static int state() {
		return -1;
	}
}
