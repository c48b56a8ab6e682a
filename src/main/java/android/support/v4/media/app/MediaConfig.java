/*
 * Accessors: the coroutine state behind a Lua thread, the read half of a read-write lock, and the
 * static MainService.lastType value.
 */
package android.support.v4.media.app;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.Lock;
import app.shell.LuaThread;
import app.shell.CoroutineThread;
import android.ext.MainService;

public class MediaConfig {
	public static CoroutineThread threadOf(LuaThread thread) {
		return thread.state;
	}

	public static Lock readLock(ReadWriteLock lock) {
		// The lock is returned without being acquired; the caller must lock it and later unlock
		// it.
		return lock.readLock();
	}

	public static int getLastType() {
		return MainService.lastType;
	}
}
