package android.support.c;

import android.ext.Tools;
import android.os.Looper;
import android.os.Message;

import app.shell.CallFrame;
import app.shell.LuaError;

/**
 * Draws a progress bar (max, progress, left, top, right, bottom) on the overlay through its handler
 * on the UI thread, and waits for the id the handler stores in result.
 */
final class BaseLib$drawProgress extends VarArgFunction {
	volatile int result;

	@Override
	public CallFrame invoke(CallFrame args) {
		int max = args.checkint(1);
		int progress = args.checkint(2);
		int left = args.checkint(3);
		int top = args.checkint(4);
		int right = args.checkint(5);
		int bottom = args.checkint(6);
		result = 0;
		new BaseLib$drawProgress$1(this, Looper.getMainLooper(), Tools.getContext(), max, progress, left, top, right, bottom).sendMessage(new Message());
		while (result == 0) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				throw new LuaError(e);
			}
		}
		return valueOf(result);
	}
}
