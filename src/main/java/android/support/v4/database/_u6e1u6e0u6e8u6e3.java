/*
 * Reads the startpc field of a LocVars span; another method returns 1.
 */
package android.support.v4.database;

import app.shell.LocVars;

public class _u6e1u6e0u6e8u6e3 {
	public static int _ۡۨۢۡ(LocVars span) {
		return span.startpc;
	}

	public static int _ۣۡ۟ۨ() {
		return 1;
	}
}
