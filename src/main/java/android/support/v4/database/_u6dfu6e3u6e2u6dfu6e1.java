/*
 * Reads the name of an upvalue descriptor and advances an iterator, which throws
 * NoSuchElementException once it is used up.
 */
package android.support.v4.database;

import java.util.Iterator;
import app.shell.LuaString;
import app.shell.Upvaldesc;

public class _u6dfu6e3u6e2u6dfu6e1 {
	public static LuaString _۟۠۠ۦۤ(Upvaldesc upvalue) {
		return upvalue.name;
	}

	public static Object _ۢۦ۟ۢ(Iterator<?> it) {
		return it.next();
	}
}
