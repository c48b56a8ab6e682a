/*
 * Returns the read half of a read-write lock without acquiring it, and supplies a method that
 * always returns 1.
 */
package android.support.v4.media.app;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public class _u6e7u6e1u6e6u6e4 {
	public static Lock _ۣۤۡ۟(ReadWriteLock lock) {
		return lock.readLock();
	}

	public static int _ۣ۟ۥ۠ۨ() {
		return 1;
	}
}
