/*
 * Copies every argument as an integer into one array for DrawFun.updateDraw and returns no values.
 */
package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Gives a drawing (id, then the coordinates its kind draws with) new coordinates. */
final class BaseLib$updateDraw extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		// The array always has at least one slot, so a call with no arguments still reaches
		// checkint(1) and raises its error; three arguments give a three-element array.
		int[] coord = new int[Math.max(args.narg(), 1)];
		for (int i = 0; i < coord.length; i++)
			coord[i] = args.checkint(i + 1);
		DrawFun.updateDraw(coord);
		return NONE;
	}
}
