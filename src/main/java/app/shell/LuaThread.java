/*
 * Wraps a CoroutineThread state so that a Lua thread can be used as a value. The main thread is
 * built with no function and is marked running at once. A coroutine keeps its function, and resume
 * passes its arguments to the state. Status codes index STATUS_NAMES, so codes 0 and 1 both read
 * as suspended.
 */
package app.shell;

import android.support.util.Globals;

/** A Lua thread: the main thread of a script or a coroutine, which runs on a Java thread of its own. */
public class LuaThread extends LuaValue {
	/** Counts the coroutine threads started, to name them. */
	public static int lastId;
	public static LuaValue s_metatable;
	private static final String[] STATUS_NAMES = {"suspended", "suspended", "running", "normal", "dead"};

	public final CoroutineThread state;
	/** The handler xpcall set for errors raised on this thread, else null. */
	public LuaValue errorfunc;

	/** The main thread, already running. */
	public LuaThread(Globals globals) {
		state = new CoroutineThread(globals, this, null);
		state.status = 2;
	}

	/** A coroutine that runs func when first resumed. */
	public LuaThread(Globals globals, LuaValue func) {
		state = new CoroutineThread(globals, this, func);
	}

	@Override
	public int type() {
		return TTHREAD;
	}

	@Override
	public String typename() {
		return "thread";
	}

	@Override
	public boolean isthread() {
		return true;
	}

	@Override
	public LuaThread checkthread() {
		return this;
	}

	@Override
	public LuaValue getmetatable() {
		return s_metatable;
	}

	public boolean isMainThread() {
		// The main thread's state is the only one built with a null function, and that null is
		// what marks it.
		return state.function == null;
	}

	public String getStatus() {
		return STATUS_NAMES[state.status];
	}

	public CallFrame resume(CallFrame args) {
		// Statuses above 1 (running, normal and dead) are refused with false and a message rather
		// than an exception. Only status 4 reads as dead in that message.
		if (state.status > 1)
			return varargsOf(FALSE, valueOf("cannot resume " + (state.status == 4 ? "dead" : "non-suspended") + " coroutine"));
		return state.resume(this, args);
	}
}
