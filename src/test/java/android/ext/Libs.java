/*
 * Lets library tests call a function built by a script, with its library globals re-bound under
 * stable names however the runtime registered them.
 */
package android.ext;

import app.shell.CallFrame;
import app.shell.LuaValue;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test plumbing: runs a script that returns a function, gives the libraries in its globals plain
 * names (found by the classes of their functions, not by their names), then calls the function.
 */
public final class Libs {
	/**
	 * Keys are simple class names of a function global, or of a member function of a library
	 * table. Values are the global name that library is re-bound under. A library matching none of
	 * these keeps its own name.
	 */
	private static final Map<String, String> ALIASES = Map.of("CoroutineLib$create", "coroutine",
			"IoLib$IoLibV", "io", "fileLib$create", "file", "GgLib$saveVariable", "saveVariable");
	/** The script last run. */
	public static Script script;

	public static CallFrame call(String lua, LuaValue... args) throws IOException {
		script = AppRunner.run(lua);
		if (script.error != null) throw new AssertionError(script.error);
		LuaValue g = script.globals;
		List<LuaValue> found = new ArrayList<>();
		for (CallFrame n = g.next(LuaValue.NIL); !n.arg1().isnil(); n = g.next(n.arg1())) {
			LuaValue v = n.arg(2);
			// Skips the globals table's reference to itself, so it is never renamed.
			if (v == g) continue;
			String alias = ALIASES.get(v.getClass().getSimpleName());
			// For a table, the first member whose class is listed decides the alias. A value that
			// is not a table only matches by its own class, on the line above.
			for (CallFrame m = v.istable() ? v.next(LuaValue.NIL) : LuaValue.NIL; alias == null && !m.arg1().isnil(); m = v.next(m.arg1()))
				alias = ALIASES.get(m.arg(2).getClass().getSimpleName());
			if (alias != null) {
				found.add(LuaValue.valueOf(alias));
				found.add(v);
			}
		}
		// Renames are collected during the walk and set afterwards, because adding keys to a table
		// while next() traverses it can break the traversal.
		for (int i = 0; i < found.size(); i += 2) g.set(found.get(i), found.get(i + 1));
		// The script's first return value must be a function. It is invoked with args, and its
		// results are returned as they are.
		return script.result.arg1().invoke(LuaValue.varargsOf(args));
	}
}
