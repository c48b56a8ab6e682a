package android.support.v4.media.app;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.Lock;
import app.shell.CallInfo2;
import app.shell.CoroutineThread;

public class MediaConfig {
	public static CoroutineThread threadOf(CallInfo2 thread) {
		return thread.state;
	}

	public static Lock readLock(ReadWriteLock lock) {
		return lock.readLock();
	}
}
