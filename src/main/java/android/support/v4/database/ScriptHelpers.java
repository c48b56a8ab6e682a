/*
 * Two static methods that both always return the constant -1.
 */
package android.support.v4.database;

public class ScriptHelpers {
	public static int state() {
		return -1;
	}

	public static int checkValue() {
		return -1;
	}

}
