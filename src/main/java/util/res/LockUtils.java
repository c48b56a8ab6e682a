package util.res;

import java.util.concurrent.locks.Lock;

public class LockUtils {
	public static void lock(Lock lock) {
		lock.lock();
	}

	public static int flag() {
		return -1;
	}
}
