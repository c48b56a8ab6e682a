/*
 * Three getters, currentState, stateCode and state, each of which always returns 1.
 */
package app.scripting;

public class ScriptStrings {
	public static int currentState() {
		return 1;
	}

	public static int stateCode() {
		return 1;
	}

	public static int state() {
		return 1;
	}
}
