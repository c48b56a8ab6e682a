package android.support.notification;

import app.shell.CallFrame;
import app.shell.ErrorDecorator;

public class _u6dfu6e2u6e2u6e4 {
	public static CallFrame _ۣ۟ۧۦ۟(ErrorDecorator function, CallFrame args, boolean tail) {
		return function.onInvoke(args, tail);
	}
}
