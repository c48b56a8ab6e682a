package android.support.c;

import android.ext.NonedSurfaceView;

import app.shell.CallFrame;

/** Draws the records of the given text on the portrait overlay, or clears it; returns the status text. */
final class BaseLib$dateDrax extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		String data = args.checkjstring(1);
		String status = BaseLib$OnUi.run(context -> NonedSurfaceView.draw(data));
		return valueOf(status);
	}
}
