/*
 * Integer values of the interpreter, each holding one immutable long, with small values shared
 * from a cache. arith uses exact integer math for add, subtract, multiply and modulo. Every other
 * case, including overflow, goes to the float rules in LuaNumber.
 */
package app.shell;

/** An integer number, kept as a long. */
public final class LuaInteger extends LuaNumber {
	/**
	 * Holds shared instances for -256..255, where the index is the value plus 256.
	 */
	private static final LuaInteger[] CACHE = new LuaInteger[512];

	static {
		for (int i = 0; i < CACHE.length; i++)
			CACHE[i] = new LuaInteger(i - 256);
	}

	public final long v;

	private LuaInteger(long v) {
		this.v = v;
	}

	public static LuaNumber valueOf(long l) {
		// For example, valueOf(-3) returns CACHE[253], while 256 or more allocates a new object.
		return l >= -256 && l < 256 ? CACHE[(int) l + 256] : new LuaInteger(l);
	}

	/** The table entry for a key and value, in the slot type that fits the value. */
	public static Entry assign(LuaValue key, LuaValue value) {
		// Returns whatever the new entry's set gives for the value, which need not be the
		// NormalEntry built here.
		return new NormalEntry(key, value).set(value);
	}

	@Override
	public boolean isint() {
		return v == (int) v;
	}

	@Override
	public int toint() {
		return (int) v;
	}

	@Override
	public long tolong() {
		return v;
	}

	@Override
	public double todouble() {
		return v;
	}

	@Override
	public String tojstring() {
		return Long.toString(v);
	}

	@Override
	public int hashCode() {
		return Long.hashCode(v);
	}

	@Override
	LuaValue negate() {
		return valueOf(-v);
	}

	@Override
	LuaValue arith(LuaString tag, LuaNumber rhs) {
		if (rhs instanceof LuaInteger) {
			long b = ((LuaInteger) rhs).v;
			try {
				if (tag == LuaValue.ADD) return valueOf(Math.addExact(v, b));
				if (tag == LuaValue.SUB) return valueOf(Math.subtractExact(v, b));
				if (tag == LuaValue.MUL) return valueOf(Math.multiplyExact(v, b));
				// A zero divisor skips this branch, so the float rules give NaN. floorMod takes
				// the divisor's sign, so -7 mod 3 is 2.
				if (tag == LuaValue.MOD && b != 0) return valueOf(Math.floorMod(v, b));
			} catch (ArithmeticException overflow) {
				// falls through to the float result
			}
		}
		return super.arith(tag, rhs);
	}

	@Override
	boolean compareTo(LuaNumber rhs, boolean orEqual) {
		// Any pair that is not integer with integer is compared as doubles in the base class.
		if (!(rhs instanceof LuaInteger)) return super.compareTo(rhs, orEqual);
		long b = ((LuaInteger) rhs).v;
		return orEqual ? v <= b : v < b;
	}
}
