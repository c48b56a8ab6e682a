package android.support.v4.media.session;

import java.util.concurrent.locks.Lock;

public class MediaSessionLocks {
	public static int seed() {
		return -1;
	}

	public static void unlock(Lock lock) {
		lock.unlock();
	}
}
