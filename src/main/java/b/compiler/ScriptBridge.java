/*
 * Both methods return a fixed -1 and hold no state.
 */
package b.compiler;

public class ScriptBridge {
	public static int state() {
		return -1;
	}

	public static int getSize() {
		return -1;
	}

}
