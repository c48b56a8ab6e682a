/*
 * Forwards a size to DrawFun.setSize and keeps no state.
 */
package app.shell;

import app.scripting.DrawFun;

public class _u7fd {
	public static void _̅(int size) {
		DrawFun.setSize(size);
	}

}
