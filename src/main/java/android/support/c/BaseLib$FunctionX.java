package android.support.c;

import android.ext.MainService;
import android.ext.NonedSurfaceView;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import app.shell.CallFrame;
import app.shell.LuaTable;

/**
 * Puts the portrait overlay (a surface view) on the service's window on first use, loads the
 * portraits of the given paths (one text) and returns a table of their ids.
 */
final class BaseLib$FunctionX extends VarArgFunction {
	static NonedSurfaceView view;

	@Override
	public CallFrame invoke(CallFrame args) {
		String paths = args.checkjstring(1);
		int[] ids = BaseLib$OnUi.run(context -> {
			if (view == null) {
				view = new NonedSurfaceView(context);
				MainService.instance.mWindowManager.addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
								| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT));
			}
			return NonedSurfaceView.ConfigureDrawparameters(paths);
		});
		LuaTable t = new LuaTable();
		for (int i = 0; i < ids.length; i++)
			t.rawset(i + 1, valueOf(ids[i]));
		return t;
	}
}
