/*
 * Keeps one stack of frames for each Java thread: the interpreter pushes a frame on each call,
 * updates its pc on each instruction and pops it on each return. getCallFrame and traceback read
 * that stack from the innermost call outward.
 */
package android.support.c;

import app.shell.LuaClosure;
import app.shell.LuaBase;
import app.shell.LuaError;
import app.shell.LuaValue;

import java.util.ArrayList;

/** Keeps the call stack of each Lua thread, for the place of an error and its traceback. */
public class DebugLib {
	/** One active call: its function and, for a Lua function, the instruction it is at. */
	public static class CallFrame {
		final LuaBase f;
		int pc;

		CallFrame(LuaBase f) {
			this.f = f;
		}

		public String shortsource() {
			return f instanceof LuaClosure ? ((LuaClosure) f).p.shortsource() : "[Java]";
		}

		public int currentline() {
			// A Java function, or a pc outside lineinfo, gives -1, and traceback then leaves the
			// line out.
			if (!(f instanceof LuaClosure)) return -1;
			int[] li = ((LuaClosure) f).p.lineinfo;
			return li != null && pc >= 0 && pc < li.length ? li[pc] : -1;
		}
	}

	/**
	 * ThreadLocal gives each Java thread running a script its own stack, so frames from one thread
	 * never show in another's traceback.
	 */
	private final ThreadLocal<ArrayList<CallFrame>> stacks = ThreadLocal.withInitial(ArrayList::new);

	/** A function starts; one reached by a tail call leaves no frame of its own. */
	public void onCall(LuaBase f, boolean tail) {
		if (!tail) stacks.get().add(new CallFrame(f));
	}

	/** A Lua function starts, with its arguments and stack. */
	public void onCall(LuaClosure c, app.shell.CallFrame varargs, LuaValue[] stack, boolean tail) {
		// This overload pushes a frame whether or not tail is set.
		stacks.get().add(new CallFrame(c));
	}

	/** The function at the top is at instruction pc; a script whose thread is interrupted stops here. */
	public void onInstruction(int pc) {
		// The check runs on every instruction, so an interrupt stops the script between any two
		// instructions; Thread.interrupted also clears the flag.
		if (Thread.interrupted()) throw new LuaError("interrupted");
		ArrayList<CallFrame> s = stacks.get();
		if (!s.isEmpty()) s.get(s.size() - 1).pc = pc;
	}

	public void onReturn() {
		ArrayList<CallFrame> s = stacks.get();
		// A return with an empty stack is ignored instead of throwing.
		if (!s.isEmpty()) s.remove(s.size() - 1);
	}

	/** The call at level (1 is the innermost), or null. */
	public CallFrame getCallFrame(int level) {
		ArrayList<CallFrame> s = stacks.get();
		// With three frames, level 1 is index 2, level 3 is index 0, and level 0 or 4 gives null.
		return level > 0 && level <= s.size() ? s.get(s.size() - level) : null;
	}

	public String traceback(int level) {
		StringBuilder sb = new StringBuilder("stack traceback:");
		// Walks outward one level at a time until getCallFrame gives null, so a level past the
		// stack gives only the heading.
		for (CallFrame c; (c = getCallFrame(level)) != null; level++) {
			sb.append("\n\t").append(c.shortsource()).append(':');
			if (c.currentline() > 0) sb.append(c.currentline()).append(':');
			sb.append(" in function ").append(c.f.toJavaString());
		}
		return sb.toString();
	}
}
