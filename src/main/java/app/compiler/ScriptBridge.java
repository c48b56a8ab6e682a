package app.compiler;

public class ScriptBridge {
	public static int bridgeState() {
		return -1;
	}
}
