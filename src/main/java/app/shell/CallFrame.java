/*
 * The value lists that calls pass and return. Subclasses supply arg, narg, arg1 and subargs, and
 * every other read, type test, check and opt conversion here is built on arg and narg. The nested
 * forms chain onto a tail list, so values can be put in front of another list without copying it.
 * copy breaks that sharing when the list's storage may be reused.
 */
package app.shell;

/**
 * A list of Lua values: the arguments of a call or its results. A single LuaValue is a list of one.
 * Indexes start at 1; reading past the end gives nil.
 */
public abstract class CallFrame {
	public abstract LuaValue arg(int i);

	public abstract int narg();

	public abstract LuaValue arg1();

	/** The values from index start on. */
	public abstract CallFrame subargs(int start);

	/** Runs a pending tail call to its end; other lists are already evaluated. */
	public CallFrame eval() {
		return this;
	}

	public boolean isTailcall() {
		return false;
	}

	public int type(int i) {
		return arg(i).type();
	}

	public boolean isnil(int i) {
		return arg(i).isnil();
	}

	public boolean isfunction(int i) {
		return arg(i).isfunction();
	}

	public boolean isnumber(int i) {
		return arg(i).isnumber();
	}

	public boolean isstring(int i) {
		return arg(i).isstring();
	}

	public boolean istable(int i) {
		return arg(i).istable();
	}

	public boolean toboolean(int i) {
		return arg(i).toboolean();
	}

	public int toint(int i) {
		return arg(i).toint();
	}

	public long tolong(int i) {
		return arg(i).tolong();
	}

	public double todouble(int i) {
		return arg(i).todouble();
	}

	public String tojstring(int i) {
		return arg(i).tojstring();
	}

	public boolean checkboolean(int i) {
		// Needs a real LuaBoolean, so nil or a number fails here even though toboolean accepts any
		// value.
		return check(i, arg(i) instanceof LuaBoolean, "boolean").toboolean();
	}

	public LuaBase checkfunction(int i) {
		return check(i, arg(i).isfunction(), "function").checkfunction();
	}

	public int checkint(int i) {
		return check(i, arg(i).isnumber(), "number").checkint();
	}

	public long checklong(int i) {
		return check(i, arg(i).isnumber(), "number").checklong();
	}

	public double checkdouble(int i) {
		return check(i, arg(i).isnumber(), "number").checkdouble();
	}

	public LuaString checkstring(int i) {
		return check(i, arg(i).isstring(), "string").checkstring();
	}

	public String checkjstring(int i) {
		return check(i, arg(i).isstring(), "string").checkjstring();
	}

	public LuaTable checktable(int i) {
		return check(i, arg(i).istable(), "table").checktable();
	}

	public LuaThread checkthread(int i) {
		return check(i, arg(i) instanceof LuaThread, "thread").checkthread();
	}

	public LuaValue checkvalue(int i) {
		// Unlike check, this accepts an explicitly passed nil; only an index past narg is an
		// error. For example, in a list of two values, checkvalue(2) returns even a nil, while
		// checkvalue(3) raises the error.
		return i <= narg() ? arg(i) : LuaValue.argerror(i, "value expected");
	}

	public boolean optboolean(int i, boolean d) {
		// A missing argument and an explicit nil both give d. Any other value must pass the
		// matching check, so optint(1, 5) on the list (true) raises an error instead of returning
		// 5.
		return isnil(i) ? d : checkboolean(i);
	}

	public int optint(int i, int d) {
		return isnil(i) ? d : checkint(i);
	}

	public long optlong(int i, long d) {
		return isnil(i) ? d : checklong(i);
	}

	public double optdouble(int i, double d) {
		return isnil(i) ? d : checkdouble(i);
	}

	public String optjstring(int i, String d) {
		return isnil(i) ? d : checkjstring(i);
	}

	public LuaTable opttable(int i, LuaTable d) {
		return isnil(i) ? d : checktable(i);
	}

	public LuaValue optvalue(int i, LuaValue d) {
		// Unlike the other opt methods, this one tests the index rather than nil: an explicit nil
		// inside the list is returned as nil and is not replaced by d, and an index of 0 or less
		// gives d.
		return i > 0 && i <= narg() ? arg(i) : d;
	}

	/** Argument i when ok, else a "bad argument" error naming what was expected and what came. */
	public LuaValue check(int i, boolean ok, String expected) {
		LuaValue v = arg(i);
		// The message names the expected type and then says no value when the index is past narg,
		// or the actual type otherwise. For example, check(2, false, "number") on a one-value list
		// reports number expected, got no value.
		if (!ok) LuaValue.argerror(i, expected + " expected, got " + (i > narg() ? "no value" : v.typename()));
		return v;
	}

	/** A copy that no longer shares the stack it was made from. */
	public CallFrame copy() {
		// Zero values give NONE, and one value gives that value itself, since a LuaValue is
		// already a list of one. Only longer lists pay for a new array.
		int n = narg();
		if (n == 0) return LuaValue.NONE;
		if (n == 1) return arg1();
		LuaValue[] v = new LuaValue[n];
		copyto(v, 0, n);
		return new ArrayVarargs(v, LuaValue.NONE);
	}

	void copyto(LuaValue[] dest, int offset, int length) {
		// Fills length slots starting at dest[offset] with values 1 to length; the array-backed
		// forms override this with bulk copies.
		for (int i = 0; i < length; ++i)
			dest[offset + i] = arg(i + 1);
	}

	public String tojstring() {
		// Joins the values' text with commas inside parentheses: the strings a and b give (a,b),
		// and an empty list gives ().
		StringBuilder sb = new StringBuilder("(");
		for (int i = 1, n = narg(); i <= n; i++) {
			if (i > 1) sb.append(',');
			sb.append(arg(i).tojstring());
		}
		return sb.append(')').toString();
	}

	@Override
	public String toString() {
		return tojstring();
	}

	/** The values of an array, followed by more values. */
	static final class ArrayVarargs extends CallFrame {
		/**
		 * The backing array, stored by reference, so later writes to it show through this list.
		 */
		private final LuaValue[] v;
		/**
		 * Values after the array, numbered from v.length + 1 onward.
		 */
		private final CallFrame r;

		ArrayVarargs(LuaValue[] v, CallFrame r) {
			this.v = v;
			this.r = r;
		}

		@Override
		public LuaValue arg(int i) {
			// Indexes 1 to v.length read the array, and higher indexes go to the tail shifted by
			// v.length. With v of length 2, arg(3) is r.arg(1).
			return i < 1 ? LuaValue.NIL : i <= v.length ? v[i - 1] : r.arg(i - v.length);
		}

		@Override
		public int narg() {
			return v.length + r.narg();
		}

		@Override
		public LuaValue arg1() {
			// An empty array falls through to the tail's first value.
			return v.length > 0 ? v[0] : r.arg1();
		}

		@Override
		public CallFrame subargs(int start) {
			// A start of 1 returns this list whole, and a start past the array skips into the
			// tail; otherwise a view is made that starts inside the array. For v of length 3,
			// subargs(2) views v[1] and v[2] followed by r, while subargs(5) is r.subargs(2).
			if (start <= 0) LuaValue.argerror(1, "start must be > 0");
			if (start == 1) return this;
			if (start > v.length) return r.subargs(start - v.length);
			return LuaValue.varargsOf(v, start - 1, v.length - (start - 1), r);
		}

		@Override
		void copyto(LuaValue[] dest, int offset, int length) {
			// Copies what the array can supply in one arraycopy, then asks the tail for the rest.
			// For a length of 5 and v of length 3, three values come from v and two from r.
			int n = Math.min(v.length, length);
			System.arraycopy(v, 0, dest, offset, n);
			r.copyto(dest, offset + n, length - n);
		}
	}

	/** Part of an array, followed by more values. */
	static final class ArrayPartVarargs extends CallFrame {
		private final LuaValue[] v;
		/**
		 * Index in v of the first value; the values are v[offset] through v[offset + length - 1].
		 */
		private final int offset;
		private final int length;
		private final CallFrame more;

		ArrayPartVarargs(LuaValue[] v, int offset, int length, CallFrame more) {
			this.v = v;
			this.offset = offset;
			this.length = length;
			this.more = more;
		}

		@Override
		public LuaValue arg(int i) {
			// Same scheme as the whole-array form, with reads shifted by offset. For offset 2 and
			// length 3, arg(1) is v[2] and arg(4) is more.arg(1).
			return i < 1 ? LuaValue.NIL : i <= length ? v[offset + i - 1] : more.arg(i - length);
		}

		@Override
		public int narg() {
			return length + more.narg();
		}

		@Override
		public LuaValue arg1() {
			return length > 0 ? v[offset] : more.arg1();
		}

		@Override
		public CallFrame subargs(int start) {
			if (start <= 0) LuaValue.argerror(1, "start must be > 0");
			if (start == 1) return this;
			if (start > length) return more.subargs(start - length);
			// The new view starts start - 1 places further into v and is that much shorter. For
			// offset 2 and length 3, subargs(2) covers v[3] and v[4] and keeps more.
			return LuaValue.varargsOf(v, offset + start - 1, length - (start - 1), more);
		}

		@Override
		void copyto(LuaValue[] dest, int offset, int length) {
			int n = Math.min(this.length, length);
			// this.offset locates the source values, while the parameter offset places them into
			// dest; edits must keep the two apart.
			System.arraycopy(v, this.offset, dest, offset, n);
			more.copyto(dest, offset + n, length - n);
		}
	}

	/** One value followed by more values. */
	static final class PairVarargs extends CallFrame {
		private final LuaValue v1;
		private final CallFrame v2;

		PairVarargs(LuaValue v1, CallFrame v2) {
			this.v1 = v1;
			this.v2 = v2;
		}

		@Override
		public LuaValue arg(int i) {
			// Index 1 is v1, and later indexes shift by one into v2, so arg(3) is v2.arg(2). An
			// index of 0 or less gives nil.
			return i == 1 ? v1 : i < 1 ? LuaValue.NIL : v2.arg(i - 1);
		}

		@Override
		public int narg() {
			return 1 + v2.narg();
		}

		@Override
		public LuaValue arg1() {
			return v1;
		}

		@Override
		public CallFrame subargs(int start) {
			if (start == 1) return this;
			if (start == 2) return v2;
			if (start > 2) return v2.subargs(start - 1);
			// Reached only for a start of 0 or less, after the three positive cases; whatever
			// argerror yields is returned as the list.
			return LuaValue.argerror(1, "start must be > 0");
		}
	}
}
