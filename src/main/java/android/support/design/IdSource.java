/*
 * Forwards to the TableIterator's value method and returns the LuaValue it gives.
 */
package android.support.design;

import app.shell.LuaValue;
import app.shell.TableIterator;

public class IdSource {
	public static LuaValue value(TableIterator m) {
		return m.value();
	}
}
