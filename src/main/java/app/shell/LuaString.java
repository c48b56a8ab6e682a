package app.shell;

import java.nio.charset.StandardCharsets;

/** A Lua string: bytes, shown as UTF-8 text to Java. Numeric strings convert to numbers. */
public final class LuaString extends LuaValue {
	/** The metatable all strings share; nil until a library sets it. */
	public static LuaValue s_metatable;

	/**
	 * The array passed to valueOf is stored as is, so its bytes must not change afterwards, since
	 * the cached hash and equality depend on them.
	 */
	public final byte[] m_bytes;
	public final int m_offset;
	public final int m_length;
	private final int m_hashcode;

	private LuaString(byte[] bytes, int offset, int length) {
		this.m_bytes = bytes;
		this.m_offset = offset;
		this.m_length = length;
		this.m_hashcode = hashCode(bytes, offset, length);
	}

	public static LuaString valueOf(String string) {
		return valueOf(string.getBytes(StandardCharsets.UTF_8));
	}

	public static LuaString valueOf(byte[] bytes) {
		return new LuaString(bytes, 0, bytes.length);
	}

	public static LuaString valueOf(byte[] bytes, int off, int len) {
		return new LuaString(bytes, off, len);
	}

	/** Each char taken as one byte. */
	public static LuaString valueOf(char[] chars, int off, int len) {
		byte[] b = new byte[len];
		for (int i = 0; i < len; i++)
			b[i] = (byte) chars[off + i];
		return valueOf(b);
	}

	public static int hashCode(byte[] bytes, int offset, int length) {
		// Seeded with the length and run over signed bytes: for bytes {1,2}, h goes 2, then 63,
		// then 1955.
		int h = length;
		for (int i = 0; i < length; i++)
			h = 31 * h + bytes[offset + i];
		return h;
	}

	@Override
	public int type() {
		return TSTRING;
	}

	@Override
	public String typename() {
		return "string";
	}

	@Override
	public boolean isstring() {
		return true;
	}

	@Override
	public boolean isnumber() {
		return !tonumber().isnil();
	}

	@Override
	public boolean isint() {
		LuaValue n = tonumber();
		return !n.isnil() && n.isint();
	}

	@Override
	public int toint() {
		return tonumber().toint();
	}

	@Override
	public long tolong() {
		return tonumber().tolong();
	}

	@Override
	public double todouble() {
		return tonumber().todouble();
	}

	@Override
	public String tojstring() {
		return new String(m_bytes, m_offset, m_length, StandardCharsets.UTF_8);
	}

	@Override
	public LuaValue tostring() {
		return this;
	}

	@Override
	public LuaString strvalue() {
		return this;
	}

	@Override
	public LuaString checkstring() {
		return this;
	}

	@Override
	public String checkjstring() {
		return tojstring();
	}

	@Override
	public LuaNumber checknumber() {
		LuaValue n = tonumber();
		if (n.isnil()) typerror("number");
		return (LuaNumber) n;
	}

	@Override
	public String optjstring(String d) {
		// A string value is returned as given and the default is ignored.
		return tojstring();
	}

	@Override
	public LuaValue getmetatable() {
		return s_metatable;
	}

	public int length() {
		return m_length;
	}

	@Override
	public int rawlen() {
		return m_length;
	}

	@Override
	public LuaValue len() {
		return LuaInteger.valueOf(m_length);
	}

	public int luaByte(int index) {
		// Masks to 0..255 because Java bytes are signed; the index counts from the start of the
		// view.
		return m_bytes[m_offset + index] & 0xff;
	}

	public LuaString concat(LuaString rhs) {
		// Both views are copied into a fresh array, so the result shares no backing array with
		// either operand.
		byte[] b = new byte[m_length + rhs.m_length];
		System.arraycopy(m_bytes, m_offset, b, 0, m_length);
		System.arraycopy(rhs.m_bytes, rhs.m_offset, b, m_length, rhs.m_length);
		return valueOf(b);
	}

	@Override
	public LuaValue concat(LuaValue rhs) {
		// Numbers count as strings here, so "a" .. 1 gives "a1"; other values go to the base
		// class.
		return rhs.isstring() ? concat(rhs.strvalue()) : super.concat(rhs);
	}

	@Override
	public LuaValue concatTo(LuaString lhs) {
		return lhs.concat(this);
	}

	/** Compares as unsigned bytes. */
	public int strcmp(LuaString rhs) {
		// The first differing unsigned byte decides, so byte 0x80 sorts after 0x7f.
		for (int i = 0, j = 0; i < m_length && j < rhs.m_length; ++i, ++j) {
			int c = luaByte(i) - rhs.luaByte(j);
			if (c != 0) return c;
		}
		// When one string is a prefix of the other, the shorter one sorts first.
		return m_length - rhs.m_length;
	}

	@Override
	public boolean raweq(LuaValue rhs) {
		if (this == rhs) return true;
		if (!(rhs instanceof LuaString)) return false;
		LuaString s = (LuaString) rhs;
		// Length and cached hash reject most mismatches before the byte loop runs.
		if (s.m_length != m_length || s.m_hashcode != m_hashcode) return false;
		for (int i = 0; i < m_length; i++)
			if (m_bytes[m_offset + i] != s.m_bytes[s.m_offset + i]) return false;
		return true;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LuaString && raweq((LuaString) o);
	}

	@Override
	public int hashCode() {
		return m_hashcode;
	}

	/** The number the text stands for: decimal or 0x hexadecimal, spaces around it allowed. */
	@Override
	public LuaValue tonumber() {
		String s = tojstring().trim();
		if (s.isEmpty()) return NIL;
		boolean neg = s.startsWith("-");
		// t, without its sign, is used only to check the shape. The parses below take s with its
		// sign, which parseLong and parseDouble accept.
		String t = neg || s.startsWith("+") ? s.substring(1) : s;
		if (t.startsWith("0x") || t.startsWith("0X")) return hexnumber(t.substring(2), neg);
		// Accepts digits with an optional point and fraction, or a point followed by digits, then
		// an optional exponent. "1.", ".5" and "2e3" pass; "e3" and "1..2" give nil.
		if (!t.matches("(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) return NIL;
		if (t.matches("\\d+")) {
			try {
				// Pure digit strings become integers. Values beyond the long range, such as
				// 9223372036854775808, fall back to a float.
				return LuaInteger.valueOf(Long.parseLong(s));
			} catch (NumberFormatException tooLarge) {
				// falls through to a float
			}
		}
		return LuaDouble.valueOf(Double.parseDouble(s));
	}

	private static LuaValue hexnumber(String t, boolean neg) {
		if (!t.matches("([0-9a-fA-F]+\\.?[0-9a-fA-F]*|\\.[0-9a-fA-F]+)([pP][-+]?\\d+)?")) return NIL;
		if (t.matches("[0-9a-fA-F]+")) {
			long v = 0;
			for (char c : t.toCharArray())
				v = (v << 4) | Character.digit(c, 16);
			return LuaInteger.valueOf(neg ? -v : v);
		}
		String[] mp = t.split("[pP]");
		int dot = mp[0].indexOf('.');
		String digits = mp[0].replace(".", "");
		double m = 0;
		for (char c : digits.toCharArray())
			m = m * 16 + Character.digit(c, 16);
		// The binary exponent, minus four per digit after the point. For "1.8p1", digits "18" give
		// m=24 and exp=1-4=-3, so the value is 24*2^-3 = 3.0.
		int exp = (mp.length > 1 ? Integer.parseInt(mp[1].replace("+", "")) : 0) - (dot < 0 ? 0 : 4 * (digits.length() - dot));
		double v = m * Math.pow(2, exp);
		return LuaDouble.valueOf(neg ? -v : v);
	}

	/** The integer the text stands for in the given base (2 to 36), else nil. */
	public LuaValue tonumber(int base) {
		String s = tojstring().trim();
		boolean neg = s.startsWith("-");
		if (neg) s = s.substring(1);
		if (s.isEmpty()) return NIL;
		long v = 0;
		for (char c : s.toCharArray()) {
			// digit gives -1 for a character not valid in the base, which returns nil. In base 16
			// "ff" is 255; in base 8 "19" is nil.
			int d = Character.digit(c, base);
			if (d < 0) return NIL;
			v = v * base + d;
		}
		return LuaInteger.valueOf(neg ? -v : v);
	}
}
