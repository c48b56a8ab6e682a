package android.support.v4.media.session;

import java.util.concurrent.locks.Lock;

public class _u6dfu6e0u6e4u6e4u6e4 {
	public static int _۟۟ۦۥۡ() {
		return -1;
	}

	public static void _۟ۥۥ۟(Lock lock) {
		lock.unlock();
	}
}
