/*
 * Float values of the interpreter, each wrapping one immutable double. tojstring handles nan and
 * inf first, then whole numbers below 1e14, then 14 significant digits in plain or exponent form.
 * hashCode is kept in line with integer keys.
 */
package app.shell;

import java.math.BigDecimal;
import java.math.MathContext;

/** A float number. */
public final class LuaDouble extends LuaNumber {
	public final double v;

	private LuaDouble(double v) {
		this.v = v;
	}

	public static LuaNumber valueOf(double d) {
		return new LuaDouble(d);
	}

	@Override
	public boolean isint() {
		// True only when the double survives a round trip through int, so 3.0 counts but 3.5 and
		// 1e10 do not.
		return v == (int) v;
	}

	@Override
	public int toint() {
		// Going through long truncates toward zero, so -2.7 gives -2.
		return (int) (long) v;
	}

	@Override
	public long tolong() {
		return (long) v;
	}

	@Override
	public double todouble() {
		return v;
	}

	@Override
	public LuaNumber checknumber() {
		return this;
	}

	/** As C's "%.14g": 2.0 prints as 2, 0.1 as 0.1, 1e20 as 1e+20. */
	@Override
	public String tojstring() {
		if (Double.isNaN(v)) return v != v && Double.doubleToRawLongBits(v) < 0 ? "-nan" : "nan";
		if (Double.isInfinite(v)) return v > 0 ? "inf" : "-inf";
		if (v == (long) v && Math.abs(v) < 1e14) return Long.toString((long) v);
		BigDecimal d = new BigDecimal(v).round(new MathContext(14));
		// Decimal exponent of the leading digit: 1e20 rounded to 14 digits has precision 1 and
		// scale -20, which gives 20.
		int exp = d.precision() - d.scale() - 1;
		if (exp < -4 || exp >= 14) {
			String m = d.movePointLeft(exp).stripTrailingZeros().toPlainString();
			// The exponent is padded to two digits, so 5 prints as e+05 and -7 as e-07.
			return m + "e" + (exp < 0 ? "-" : "+") + (Math.abs(exp) < 10 ? "0" : "") + Math.abs(exp);
		}
		return d.stripTrailingZeros().toPlainString();
	}

	@Override
	public int hashCode() {
		// Whole floats hash like the equal long, so 2.0 and integer 2 land in the same table
		// bucket.
		return v == (long) v ? Long.hashCode((long) v) : Double.hashCode(v);
	}

	@Override
	LuaValue negate() {
		return valueOf(-v);
	}
}
