package app.compiler;

public class ScriptBridge {
	public static int bridgeState() {
		return -1;
	}

	public static int scriptState() {
		return -1;
	}
}
