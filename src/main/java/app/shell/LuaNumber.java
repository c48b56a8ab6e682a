/*
 * Shared behaviour of integers and floats. They turn into text on demand, so they pass string
 * checks and concatenation, and they have no metatable. arith and compareTo are the float fallback
 * that LuaInteger overrides for integer pairs. raweq compares by value across both kinds.
 */
package app.shell;

/** A number: an integer (LuaInteger) or a float (LuaDouble). */
public abstract class LuaNumber extends LuaValue {
	@Override
	public int type() {
		return TNUMBER;
	}

	@Override
	public String typename() {
		return "number";
	}

	@Override
	public boolean isnumber() {
		return true;
	}

	@Override
	public boolean isstring() {
		// Numbers pass string checks because they convert to text.
		return true;
	}

	@Override
	public LuaValue tonumber() {
		return this;
	}

	@Override
	public LuaValue tostring() {
		return LuaString.valueOf(tojstring());
	}

	@Override
	public LuaString strvalue() {
		return LuaString.valueOf(tojstring());
	}

	@Override
	public LuaNumber checknumber() {
		return this;
	}

	@Override
	public LuaString checkstring() {
		return strvalue();
	}

	@Override
	public LuaValue concatTo(LuaString lhs) {
		return lhs.concat(strvalue());
	}

	@Override
	public LuaValue getmetatable() {
		return null;
	}

	abstract LuaValue negate();

	/** this op rhs for the arithmetic metamethod tag of the operation. */
	LuaValue arith(LuaString tag, LuaNumber rhs) {
		double a = todouble(), b = rhs.todouble();
		if (tag == LuaValue.ADD) return LuaDouble.valueOf(a + b);
		if (tag == LuaValue.SUB) return LuaDouble.valueOf(a - b);
		if (tag == LuaValue.MUL) return LuaDouble.valueOf(a * b);
		if (tag == LuaValue.DIV) return LuaDouble.valueOf(a / b);
		// Float modulo by zero gives NaN. Otherwise the result takes the divisor's sign: -7.5 mod
		// 2 is -7.5 - (-4 * 2) = 0.5.
		if (tag == LuaValue.MOD) return LuaDouble.valueOf(b == 0 ? Double.NaN : a - Math.floor(a / b) * b);
		// Any tag not matched above is treated as power.
		return LuaDouble.valueOf(Math.pow(a, b));
	}

	boolean compareTo(LuaNumber rhs, boolean orEqual) {
		double a = todouble(), b = rhs.todouble();
		return orEqual ? a <= b : a < b;
	}

	@Override
	public boolean raweq(LuaValue rhs) {
		// Equal doubles are enough unless both sides are integers. Then the longs must match too,
		// since 2^53 and 2^53+1 share one double.
		return rhs instanceof LuaNumber && todouble() == rhs.todouble()
				&& (!(rhs instanceof LuaInteger) || !(this instanceof LuaInteger) || tolong() == rhs.tolong());
	}

	@Override
	public boolean equals(Object o) {
		// equals follows raweq, so integer 1 and float 1.0 are equal, which agrees with their
		// shared hashCode.
		return o instanceof LuaNumber && raweq((LuaNumber) o);
	}
}
