/*
 * Small helpers: a fixed label rebuilt by MainHelper.decodeShorts, two identical forwarders that
 * queue a message on a Handler, the array index of a table iterator, a substring, and a constant
 * -1.
 */
package app.compiler;

import android.os.Message;
import android.os.Handler;
import app.script.MainHelper;
import app.shell.TableIterator;

public class AppInfoHelper {
	public static String levelLabel() {
		return MainHelper.decodeShorts(new short[] {(short) 6667, (short) 6769, (short) 6754, (short) 6715, (short) 6689}, 0, 5, 6657);
	}

	public static boolean dispatch(Handler handler, Message message) {
		// Returns false when the message could not be placed in the queue, typically because the
		// handler's looper is exiting.
		return handler.sendMessage(message);
	}

	public static boolean sendMessage(Handler handler, Message message) {
		return handler.sendMessage(message);
	}

	public static int nextIndex(TableIterator m) {
		return m.arrayIndex();
	}

	public static String substring(String s, int a, int b) {
		// The end index b is exclusive, and the call throws IndexOutOfBoundsException unless 0 <=
		// a <= b <= length; for example, "hello" with a of 1 and b of 3 gives "el".
		return s.substring(a, b);
	}

	public static int state() {
		return -1;
	}
}
