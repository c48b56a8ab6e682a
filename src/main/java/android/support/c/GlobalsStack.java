/*
 * Keeps static name-keyed registries of Globals holders and started Script objects, so that named
 * Lua environments can be stored, looked up and changed, and named scripts can be started and
 * interrupted. newGlobalsStack must run first: until then, and again after clearAll nulls the map,
 * the Globals calls fail softly and return false, NIL or an empty string. Each CallFrame-based
 * call takes the registry name as argument 1. getValue and setValue find the holder through
 * getGlobals and then read or write a field in it. run registers a Script under a name, and
 * interrupt reaches it through that name.
 */
package android.support.c;

import android.ext.Script;
import android.support.util.Globals;

import app.shell.CallFrame;
import app.shell.LuaBase;
import app.shell.LuaValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Two static registries keyed by name: stack maps a name to its Globals, scripts maps a name
 * to its Script. Both stay null until first created.
 */
public class GlobalsStack {

	public static volatile Map<String, Globals> stack = null;
	public static volatile Map<String, Script> scripts = null;

	/**
	 * The null check keeps an existing map, so calling this twice does not drop what was stored.
	 */
	public static void newGlobalsStack() {
		if (stack == null) {
			stack = new HashMap<String, Globals>();
		}
	}

	public static boolean isable() {
		return (stack != null);
	}

	public static boolean setGlobals(CallFrame args) {
		try {
			if (isable()) {
				// Argument 1 must be a string and argument 2 a Globals. Otherwise the
				// exception is swallowed and false is returned. Reusing a name replaces its
				// holder.
				stack.put(args.checkjstring(1), (Globals) args.arg(2));
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static CallFrame getGlobals(CallFrame args) {
		try {
			if (isable()) {
				Iterator<?> iter = stack.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Globals> entryitr = (Map.Entry<String, Globals>) iter.next();
					String key = entryitr.getKey();
					// The name is read again for each entry. If argument 1 is not a string, the
					// exception is swallowed and NIL is returned, which is the same result as a
					// missing name or an empty map.
					if (key.equals(args.checkjstring(1))) {
						return entryitr.getValue();
					}
				}
			}
		} catch (Exception e) {
		}
		return LuaValue.NIL;
	}

	public static boolean deleteGlobals(CallFrame args) {
		try {
			if (isable()) {
				Iterator<?> iter = stack.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Globals> entryitr = (Map.Entry<String, Globals>) iter.next();
					String key = entryitr.getKey();
					if (key.equals(args.checkjstring(1))) {
						// Removing from the map during iteration is only safe because the loop
						// breaks right after.
						stack.remove(key);
						break;
					}
				}
				// This returns true whether or not the name was found.
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static CallFrame getValue(CallFrame args) {
		// subargs(1) passes the whole frame, so the name is argument 1 and the field key is
		// argument 2.
		CallFrame f = getGlobals(args.subargs(1));
		// A missing name yields NIL here, so no cast is attempted and NIL is returned.
		if (!f.arg(1).isnil()) {
			return ((Globals) (f.arg(1))).get(args.checkjstring(2));
		}
		return LuaValue.NIL;
	}

	public static boolean setValue(CallFrame args) {
		CallFrame f = getGlobals(args.subargs(1));
		if (!f.arg(1).isnil()) {
			((Globals) (f.arg(1))).set(args.checkjstring(2), args.arg(3));
			return true;
		}
		return false;
	}

	public static boolean isempty() {
		return !isable() || stack.isEmpty();
	}

	public static boolean clearAll() {
		try {
			// If the map was never created, clear throws a NullPointerException and false is
			// returned. After a successful clear, newGlobalsStack is needed again.
			stack.clear();
			stack = null;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static String tostring() {
		String out = decodeString(0, 7, 28840);
		try {
			if (isable()) {
				// Each entry adds its key and the hash code of its Globals. The entries follow
				// HashMap order, which is not insertion order.
				for (Map.Entry<String, Globals> entry : stack.entrySet()) {
					String key = entry.getKey();
					out = out + decodeString(7, 15, 18145) + key + decodeString(15, 20, 28281)
							+ entry.getValue().hashCode()	+ decodeString(20, 21, 18400);
				}
				return out;
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static void newScriptMap() {
		if (scripts == null) {
			scripts = new HashMap<String, Script>();
		}
	}

	/**
	 *
	 * @param script 脚本
	 * @param name  名称
	 * @return LuaBase
	 */
	public static LuaBase run(String script, String name) {
		// The Script is stored before __init runs, and a second run with the same name replaces
		// the earlier entry.
		Script started = new Script(script, 0, name);

		if (scripts == null) {
			newScriptMap();
		}
		scripts.put(name, started);

		started.__init();

		return started;

	}

	public static boolean interrupt(String name) {
		try {
			// An unknown name, or a scripts map that was never created, throws and is reported as
			// false.
			scripts.get(name).interrupt();
			return true;
		} catch (Exception e) {
							}
		return false;

	}

	/**
	 * This instance method only forwards to the static tostring, so every instance prints the same
	 * shared registry.
	 */
	@Override
	public String toString() {
		return tostring();
	}

	/**
	 * Each char in encodedChars[start, end) is XORed with key, so the result has end minus start
	 * characters.
	 */
	private static String decodeString(int start, int end, int key) {
		char[] cs = new char[end - start];
		for (int k = 0; k < end - start; k++) {
			char c = (char) encodedChars[start + k];
			cs[k] = (char) (c ^ key);
		}
		return new String(cs);
	}
	/**
	 * The int is split into four bytes and each is XORed with key. Only the low byte of the key
	 * survives the masks when the int is rebuilt.
	 */
	private static int xorWordBytes(int i) {
		int a = i & 0xFF;
		int b = i >> 8 & 0xFF;
		int c = i >> 16 & 0xFF;
		int d = i >> 24 & 0xFF;
		int[] g = new int[] { a, b, c, d };
		int key = 0xd7419136;
		for (int h = 0; h < g.length; h++) {
			g[h] = (g[h] ^ key);
		}
		return g[0] & 0xFF | (g[1] & 0xFF) << 8 | (g[2] & 0xFF) << 16 | (g[3] & 0xFF) << 24;
	}

	/**
	 * decodeString reads this table by index range.
	 */
	private static short[] encodedChars = new short[]{
			28923,
			28892,
			28873,
			28875,
			28867,
			28818,
			28834,
			18113,
			18113,
			18113,
			18095,
			18048,
			18060,
			18052,
			-17925,
			28218,
			28182,
			28189,
			28188,
			-28317,
			18410,
	};
}
