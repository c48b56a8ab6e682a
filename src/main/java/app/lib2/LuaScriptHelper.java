package app.lib2;

import java.util.Collection;
import java.util.Iterator;

public class LuaScriptHelper {
	public static Iterator iterate(Collection c) {
		return c.iterator();
	}

}
