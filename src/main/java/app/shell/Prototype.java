/*
 * Converts LuaJ's compiled function prototypes into this package's own Prototype type, and renders
 * chunk names for messages. of walks the source tree recursively and rebuilds constants,
 * local-variable and upvalue descriptors as local types. It shares the code and lineinfo arrays
 * with the source. constant and string convert single values, and toString is built from
 * shortsource.
 */
package app.shell;

/** A compiled Lua function: its code, constants, nested functions and debug information. */
public class Prototype {
	public LuaValue[] k;
	public int[] code;
	public Prototype[] p;
	public int[] lineinfo;
	public LocVars[] locvars;
	public Upvaldesc[] upvalues;
	public LuaString source;
	public int linedefined;
	public int lastlinedefined;
	public int numparams;
	public int is_vararg;
	public int maxstacksize;

	/** A copy of a prototype that LuaJ's compiler or chunk loader made. */
	public static Prototype of(org.luaj.vm2.Prototype f) {
		Prototype c = new Prototype();
		c.k = new LuaValue[f.k.length];
		for (int i = 0; i < f.k.length; i++)
			c.k[i] = constant(f.k[i]);
		// The instruction array is shared, not copied, so a change to either prototype's code
		// shows in both.
		c.code = f.code;
		c.p = new Prototype[f.p.length];
		// Nested prototypes are converted recursively, so the whole tree below f becomes local
		// types, and deeper nesting uses more Java stack.
		for (int i = 0; i < f.p.length; i++)
			c.p[i] = of(f.p[i]);
		// lineinfo is shared with the source in the same way as code.
		c.lineinfo = f.lineinfo;
		c.locvars = new LocVars[f.locvars.length];
		for (int i = 0; i < f.locvars.length; i++)
			c.locvars[i] = new LocVars(string(f.locvars[i].varname), f.locvars[i].startpc, f.locvars[i].endpc);
		c.upvalues = new Upvaldesc[f.upvalues.length];
		for (int i = 0; i < f.upvalues.length; i++)
			c.upvalues[i] = new Upvaldesc(string(f.upvalues[i].name), f.upvalues[i].instack, f.upvalues[i].idx);
		c.source = string(f.source);
		c.linedefined = f.linedefined;
		c.lastlinedefined = f.lastlinedefined;
		c.numparams = f.numparams;
		c.is_vararg = f.is_vararg;
		c.maxstacksize = f.maxstacksize;
		return c;
	}

	/**
	 * Only nil, boolean and number get their own branch; every other constant type goes through
	 * checkstring.
	 */
	private static LuaValue constant(org.luaj.vm2.LuaValue v) {
		switch (v.type()) {
		case org.luaj.vm2.LuaValue.TNIL:
			return LuaValue.NIL;
		case org.luaj.vm2.LuaValue.TBOOLEAN:
			return LuaValue.valueOf(v.toboolean());
		case org.luaj.vm2.LuaValue.TNUMBER:
			// Integer-typed numbers keep their integer form, so a constant 3 becomes a LuaInteger
			// and 3.5 becomes a LuaDouble.
			return v.isinttype() ? LuaInteger.valueOf(v.tolong()) : LuaDouble.valueOf(v.todouble());
		default:
			return string(v.checkstring());
		}
	}

	private static LuaString string(org.luaj.vm2.LuaString s) {
		// A null name or source gives null, not an empty string.
		if (s == null) return null;
		// The bytes are copied into a fresh array of exactly m_length, so the result does not
		// share the source's backing buffer.
		byte[] b = new byte[s.m_length];
		s.copyInto(0, b, 0, b.length);
		return LuaString.valueOf(b);
	}

	/** The chunk name as an error message shows it. */
	public String shortsource() {
		String name = source != null ? source.tojstring() : "?";
		// A leading @ or = is dropped, and a leading ESC byte marks a binary chunk. Any other
		// source is quoted up to its first newline, so the source "x=1\ny=2" gives [string "x=1"].
		return name.startsWith("@") || name.startsWith("=") ? name.substring(1)
				: name.startsWith("\033") ? "binary string" : "[string \"" + name.split("\n")[0] + "\"]";
	}

	@Override
	public String toString() {
		return shortsource() + ":" + linedefined;
	}
}
