package android.internal;

import app.shell.CallFrame;

public class _u6e3u6e6u6e4 {
	public static long _۟ۤۢ۠۟(CallFrame frame, int i) {
		return frame.checklong(i);
	}

	public static void _ۣۨۨۧ(Object lock) {
		lock.notify();
	}
}
