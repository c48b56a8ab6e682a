/*
 * Reads one boolean argument, then has BaseLib$OnUi.run hand a Context to DrawFun.setScreenshots;
 * the script gets no values back.
 */
package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** With true, keeps the overlay out of screenshots; with false, lets it show in them. */
final class BaseLib$setScreenshots extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		boolean hide = args.checkboolean(1);
		// The flag is read before run is called, so a missing or wrong argument raises its error
		// in the caller.
		BaseLib$OnUi.run(context -> {
			DrawFun.setScreenshots(context, hide);
			return null;
		});
		return NONE;
	}
}
