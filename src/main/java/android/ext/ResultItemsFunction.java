/*
 * Returns the search results to a script as a Lua table of item tables, with the first item at
 * index 1. The list is filled by an AddressListLoader posted to the main thread, while the script
 * thread waits on a lock.
 */
package android.ext;

import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.os.Handler;
import android.os.Looper;

import app.shell.CallFrame;
import app.shell.LuaTable;

import java.util.ArrayList;

/** The search results, copied on the UI thread, as item tables from index 1. */
final class ResultItemsFunction extends BaseScriptFunction {
	@Override
	protected int ___65() {
		return 0;
	}

	@Override
	public CallFrame ___71(CallFrame frame) {
		ArrayList<AddressItem> items = new ArrayList<>();
		Object lock = new Object();
		// The monitor is taken before the post. Script.waitFor gives it up only inside wait(), so
		// any notify on the lock, which needs the monitor, cannot come before the wait starts.
		synchronized (lock) {
			new Handler(Looper.getMainLooper()).post(new AddressListLoader(this, items, lock));
			Script.waitFor(lock);
		}
		LuaTable t = new LuaTable();
		for (int i = 0; i < items.size(); i++)
			t.rawset(i + 1, Script.addressItemTable(null, items.get(i)));
		return t;
	}

	@Override
	String ___79() {
		return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
	}
}
