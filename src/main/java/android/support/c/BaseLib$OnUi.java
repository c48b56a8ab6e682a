package android.support.c;

import android.content.Context;
import android.ext.Tools;
import android.os.Handler;
import android.os.Looper;

import app.shell.LuaError;

import java.util.function.Function;

/** Runs one overlay call on the UI thread while the script's thread waits for its result. */
final class BaseLib$OnUi<T> implements Runnable {
	private final Function<Context, T> call;
	private T result;
	private RuntimeException error;
	private boolean done;

	private BaseLib$OnUi(Function<Context, T> call) {
		this.call = call;
	}

	@Override
	public synchronized void run() {
		try {
			result = call.apply(Tools.getContext());
		} catch (RuntimeException e) {
			error = e;
		}
		done = true;
		notifyAll();
	}

	static <T> T run(Function<Context, T> call) {
		BaseLib$OnUi<T> ui = new BaseLib$OnUi<>(call);
		synchronized (ui) {
			new Handler(Looper.getMainLooper()).post(ui);
			while (!ui.done) {
				try {
					ui.wait();
				} catch (InterruptedException e) {
					throw new LuaError(e);
				}
			}
		}
		if (ui.error != null) throw new LuaError(ui.error);
		return ui.result;
	}
}
