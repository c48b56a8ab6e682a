/*
 * Gives every value defaults that subclasses override. Type tests answer false, conversions answer
 * zero or nil, checks raise a type error, and raw access raises a not-implemented error. Indexing,
 * calls, arithmetic, comparison, concatenation and length fall back to metatable tags read through
 * metatag, so a value with no metatable takes the error path. The varargsOf family builds argument
 * lists. Where it can, it returns a bare value, NONE or the tail itself instead of wrapping it.
 */
package app.shell;

import android.support.util.Globals;

/**
 * Base of every Lua value. A value is also an argument list of one (itself). The methods give the
 * language's operations: type tests and conversions, argument checks, indexing with metatables,
 * calls, arithmetic, comparison and concatenation as Lua 5.2 defines them.
 */
public abstract class LuaValue extends CallFrame {
	public static final int TNONE = -1;
	public static final int TNIL = 0;
	public static final int TBOOLEAN = 1;
	public static final int TNUMBER = 3;
	public static final int TSTRING = 4;
	public static final int TTABLE = 5;
	public static final int TFUNCTION = 6;
	public static final int TUSERDATA = 7;
	public static final int TTHREAD = 8;

	/**
	 * Indexed by the type codes above, so TNIL reads "nil" and TTHREAD reads "thread". Index 2 and
	 * index 9 name kinds that have no constant here.
	 */
	public static final String[] TYPE_NAMES = {"nil", "boolean", "lightuserdata", "number", "string",
			"table", "function", "userdata", "thread", "value"};

	public static final LuaValue NIL = LuaNil.NIL_VALUE;
	public static final LuaBoolean TRUE = LuaBoolean.TRUE_VALUE;
	public static final LuaBoolean FALSE = LuaBoolean.FALSE_VALUE;
	/** The empty argument list. */
	public static final LuaValue NONE = new None();
	public static final LuaNumber ZERO = LuaInteger.valueOf(0);
	public static final LuaNumber ONE = LuaInteger.valueOf(1);
	public static final LuaNumber MINUSONE = LuaInteger.valueOf(-1);
	public static final LuaValue[] NOVALS = {};
	/** Nils to fill a new stack from; a prototype's stack is never larger. */
	public static final LuaValue[] NILS = new LuaValue[256];
	public static final LuaString EMPTYSTRING = LuaString.valueOf("");

	public static final LuaString INDEX = LuaString.valueOf("__index");
	public static final LuaString NEWINDEX = LuaString.valueOf("__newindex");
	public static final LuaString CALL = LuaString.valueOf("__call");
	public static final LuaString MODE = LuaString.valueOf("__mode");
	public static final LuaString METATABLE = LuaString.valueOf("__metatable");
	public static final LuaString ADD = LuaString.valueOf("__add");
	public static final LuaString SUB = LuaString.valueOf("__sub");
	public static final LuaString MUL = LuaString.valueOf("__mul");
	public static final LuaString DIV = LuaString.valueOf("__div");
	public static final LuaString MOD = LuaString.valueOf("__mod");
	public static final LuaString POW = LuaString.valueOf("__pow");
	public static final LuaString UNM = LuaString.valueOf("__unm");
	public static final LuaString LEN = LuaString.valueOf("__len");
	public static final LuaString EQ = LuaString.valueOf("__eq");
	public static final LuaString LT = LuaString.valueOf("__lt");
	public static final LuaString LE = LuaString.valueOf("__le");
	public static final LuaString TOSTRING = LuaString.valueOf("__tostring");
	public static final LuaString CONCAT = LuaString.valueOf("__concat");
	public static final LuaString PAIRS = LuaString.valueOf("__pairs");
	public static final LuaString BNOT = LuaString.valueOf("__bnot");
	public static final LuaString SHR = LuaString.valueOf("__shr");

	/**
	 * Bounds the __index and __newindex chains that gettable and settable walk. After 100 hops
	 * they raise a loop error instead of running forever.
	 */
	private static final int MAXTAGLOOP = 100;

	static {
		// NILS is filled once when the class loads, so any stack copied from it holds NIL rather
		// than Java null.
		java.util.Arrays.fill(NILS, NIL);
	}

	// ---- the value as an argument list of one

	@Override
	public LuaValue arg(int i) {
		// Only position 1 holds the value. Every other index, including 0 and negative ones, gives
		// NIL.
		return i == 1 ? this : NIL;
	}

	@Override
	public int narg() {
		return 1;
	}

	@Override
	public LuaValue arg1() {
		return this;
	}

	@Override
	public CallFrame subargs(int start) {
		// A start of 1 is the whole list, which is this value. Any later start is past the end and
		// gives NONE. Zero or a negative start raises an argument error.
		if (start == 1) return this;
		if (start > 1) return NONE;
		return argerror(1, "start must be > 0");
	}

	// ---- types

	public abstract int type();

	public abstract String typename();

	public boolean isnil() {
		return false;
	}

	public boolean isboolean() {
		return false;
	}

	/** A number, or a string that converts to one. */
	public boolean isnumber() {
		return false;
	}

	/** A number whose value fits an int. */
	public boolean isint() {
		return false;
	}

	/** A string or a number. */
	public boolean isstring() {
		return false;
	}

	public boolean istable() {
		return false;
	}

	public boolean isfunction() {
		return false;
	}

	public boolean isclosure() {
		return false;
	}

	public boolean isthread() {
		return false;
	}

	// ---- conversions

	public boolean toboolean() {
		// Every value is true unless its subclass overrides this.
		return true;
	}

	public int toint() {
		return 0;
	}

	public long tolong() {
		return 0;
	}

	public double todouble() {
		return 0;
	}

	@Override
	public String tojstring() {
		// Fallback text for values with no printable form: the type name, then the identity hash
		// in hex.
		return typename() + ": " + Integer.toHexString(System.identityHashCode(this));
	}

	@Override
	public String toString() {
		return tojstring();
	}

	/** The number this value stands for (a number, or a numeric string), else nil. */
	public LuaValue tonumber() {
		return NIL;
	}

	/** The string form of a string or number, else nil. */
	public LuaValue tostring() {
		return NIL;
	}

	/** The string of a string or number, else null. */
	public LuaString strvalue() {
		return null;
	}

	// ---- checks

	public boolean checkboolean() {
		// typerror always throws, so the comparison never runs. It only lets the call stand as a
		// boolean expression.
		return typerror("boolean") != null;
	}

	public LuaNumber checknumber() {
		// typerror always throws, so this null is never returned. It only satisfies the return
		// type.
		typerror("number");
		return null;
	}

	public int checkint() {
		// The long is narrowed by a plain cast, so values outside the int range wrap. For example,
		// 4294967297 becomes 1.
		return (int) checknumber().tolong();
	}

	public long checklong() {
		return checknumber().tolong();
	}

	public double checkdouble() {
		return checknumber().todouble();
	}

	public LuaString checkstring() {
		typerror("string");
		return null;
	}

	public String checkjstring() {
		return checkstring().tojstring();
	}

	public LuaTable checktable() {
		typerror("table");
		return null;
	}

	public LuaBase checkfunction() {
		typerror("function");
		return null;
	}

	public LuaClosure checkClosure() {
		typerror("function");
		return null;
	}

	/**
	 * The default d is ignored at this level, so any value that reaches here fails the function
	 * check.
	 */
	public LuaClosure checkClosure(LuaClosure d) {
		return checkClosure();
	}

	public LuaThread checkthread() {
		typerror("thread");
		return null;
	}

	public Globals checkglobals() {
		typerror("globals");
		return null;
	}

	public LuaValue checknotnil() {
		return this;
	}

	/**
	 * The opt methods ignore their default here and act as the matching check. The default is used
	 * only where a subclass overrides them.
	 */
	public boolean optboolean(boolean d) {
		return checkboolean();
	}

	public int optint(int d) {
		return checkint();
	}

	public long optlong(long d) {
		return checklong();
	}

	public double optdouble(double d) {
		return checkdouble();
	}

	public String optjstring(String d) {
		return checkjstring();
	}

	public LuaTable opttable(LuaTable d) {
		return checktable();
	}

	public LuaValue optvalue(LuaValue d) {
		return this;
	}

	// ---- errors

	public static LuaValue error(String message) {
		// Always throws. The LuaValue return type only lets callers write "return error(...)" in
		// methods that must return a value.
		throw new LuaError(message);
	}

	public static LuaValue argerror(int iarg, String msg) {
		throw new LuaRuntimeError(iarg, null, msg);
	}

	/** An argument error that names the function. */
	public static LuaValue argerror(int iarg, String funcname, String msg) {
		throw new LuaRuntimeError(iarg, funcname, msg);
	}

	protected LuaValue typerror(String expected) {
		// Gives messages such as "number expected, got table".
		throw new LuaError(expected + " expected, got " + typename());
	}

	protected LuaValue unimplemented(String fun) {
		throw new LuaError("'" + fun + "' not implemented for " + typename());
	}

	// ---- metatables

	public LuaValue getmetatable() {
		return null;
	}

	public LuaValue setmetatable(LuaValue metatable) {
		return error("cannot set metatable for " + typename());
	}

	public LuaValue metatag(LuaValue tag) {
		LuaValue mt = getmetatable();
		// A value without a metatable yields NIL, not null, so callers can test isnil directly.
		// The tag is read raw, so the metatable's own __index is never consulted.
		return mt == null ? NIL : mt.rawget(tag);
	}

	// ---- indexing

	public LuaValue get(LuaValue key) {
		return gettable(this, key);
	}

	public LuaValue get(int key) {
		return get(LuaInteger.valueOf(key));
	}

	public LuaValue get(String key) {
		return get(LuaString.valueOf(key));
	}

	public void set(LuaValue key, LuaValue value) {
		settable(this, key, value);
	}

	public void set(int key, LuaValue value) {
		set(LuaInteger.valueOf(key), value);
	}

	public void set(String key, LuaValue value) {
		set(LuaString.valueOf(key), value);
	}

	public void set(String key, String value) {
		set(LuaString.valueOf(key), LuaString.valueOf(value));
	}

	public void set(String key, int value) {
		set(LuaString.valueOf(key), LuaInteger.valueOf(value));
	}

	public void set(String key, double value) {
		set(LuaString.valueOf(key), LuaDouble.valueOf(value));
	}

	public LuaValue rawget(LuaValue key) {
		// Here this always throws. Only types with raw storage override it.
		return unimplemented("rawget");
	}

	public LuaValue rawget(int key) {
		return rawget(LuaInteger.valueOf(key));
	}

	public LuaValue rawget(String key) {
		return rawget(LuaString.valueOf(key));
	}

	public void rawset(LuaValue key, LuaValue value) {
		unimplemented("rawset");
	}

	public void rawset(int key, LuaValue value) {
		rawset(LuaInteger.valueOf(key), value);
	}

	public void rawset(int key, String value) {
		rawset(key, LuaString.valueOf(value));
	}

	public void rawset(String key, LuaValue value) {
		rawset(LuaString.valueOf(key), value);
	}

	public void rawset(String key, String value) {
		rawset(LuaString.valueOf(key), LuaString.valueOf(value));
	}

	public void rawset(String key, int value) {
		rawset(LuaString.valueOf(key), LuaInteger.valueOf(value));
	}

	public void rawset(String key, double value) {
		rawset(LuaString.valueOf(key), LuaDouble.valueOf(value));
	}

	public int rawlen() {
		typerror("table or string");
		return 0;
	}

	public CallFrame next(LuaValue key) {
		return typerror("table");
	}

	public CallFrame inext(LuaValue key) {
		return typerror("table");
	}

	/** t[key] with __index followed through at most MAXTAGLOOP metatables. */
	protected static LuaValue gettable(LuaValue t, LuaValue key) {
		LuaValue tm;
		int loop = 0;
		do {
			// A table answers from raw storage first. __index is consulted only when the raw value
			// is nil and a handler exists. Otherwise the nil result is returned as it is.
			if (t.istable()) {
				LuaValue res = t.rawget(key);
				if (!res.isnil() || (tm = t.metatag(INDEX)).isnil()) return res;
			} else if ((tm = t.metatag(INDEX)).isnil()) {
				t.indexerror();
			}
			// A function handler ends the walk with its result. Any other handler, such as an
			// __index table, becomes the next object indexed, and it may chain on through its own
			// metatable.
			if (tm.isfunction()) return tm.call(t, key);
			t = tm;
		} while (++loop < MAXTAGLOOP);
		return error("loop in gettable");
	}

	/** t[key] = value with __newindex followed through at most MAXTAGLOOP metatables. */
	protected static void settable(LuaValue t, LuaValue key, LuaValue value) {
		LuaValue tm;
		int loop = 0;
		do {
			if (t.istable()) {
				// An existing raw key is overwritten in place without consulting __newindex. Only
				// absent keys go to the handler.
				if (!t.rawget(key).isnil() || (tm = t.metatag(NEWINDEX)).isnil()) {
					t.rawset(key, value);
					return;
				}
			} else if ((tm = t.metatag(NEWINDEX)).isnil()) {
				t.indexerror();
			}
			// As in gettable, a function handler takes the assignment, and any other handler
			// becomes the next object assigned into.
			if (tm.isfunction()) {
				tm.call(t, key, value);
				return;
			}
			t = tm;
		} while (++loop < MAXTAGLOOP);
		error("loop in settable");
	}

	private void indexerror() {
		error("attempt to index a " + typename() + " value");
	}

	// ---- calls

	public LuaValue call() {
		// A value that is not a function is called through its __call handler, with the value
		// itself placed first among the arguments.
		return callmt().call(this);
	}

	public LuaValue call(LuaValue a) {
		return callmt().call(this, a);
	}

	public LuaValue call(LuaValue a, LuaValue b) {
		return callmt().call(this, a, b);
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		// The fixed-arity call overloads take at most three arguments, and with the value added
		// there are four. So this goes through invoke and keeps only the first result.
		return callmt().invoke(varargsOf(this, a, varargsOf(b, c))).arg1();
	}

	public CallFrame invoke(CallFrame args) {
		return callmt().invoke(varargsOf(this, args));
	}

	public CallFrame invoke() {
		return invoke(NONE);
	}

	/** Starts a call that may hand back a pending tail call; tail tells a tail call apart. */
	public CallFrame onInvoke(CallFrame args, boolean tail) {
		// At this level, tail is ignored and the call runs at once.
		return invoke(args);
	}

	protected LuaValue callmt() {
		// error throws, so the h returned below is never nil.
		LuaValue h = metatag(CALL);
		if (h.isnil()) error("attempt to call a " + typename() + " value");
		return h;
	}

	// ---- arithmetic

	public LuaValue add(LuaValue rhs) {
		return arith(ADD, this, rhs);
	}

	public LuaValue sub(LuaValue rhs) {
		return arith(SUB, this, rhs);
	}

	public LuaValue mul(LuaValue rhs) {
		return arith(MUL, this, rhs);
	}

	public LuaValue div(LuaValue rhs) {
		return arith(DIV, this, rhs);
	}

	public LuaValue mod(LuaValue rhs) {
		return arith(MOD, this, rhs);
	}

	public LuaValue pow(LuaValue rhs) {
		return arith(POW, this, rhs);
	}

	public LuaValue neg() {
		LuaValue n = tonumber();
		// Numbers and numeric strings negate directly. For example, the string "5" negates to -5.
		if (!n.isnil()) return ((LuaNumber) n).negate();
		LuaValue h = metatag(UNM);
		if (h.isnil()) error("attempt to perform arithmetic on a " + typename() + " value");
		// The handler receives the operand twice, which keeps the two-operand metamethod call
		// shape.
		return h.call(this, this);
	}

	public LuaValue not() {
		return toboolean() ? FALSE : TRUE;
	}

	/** Numbers and numeric strings combine as numbers; otherwise the operands' metamethod runs. */
	static LuaValue arith(LuaString tag, LuaValue a, LuaValue b) {
		LuaValue x = a.tonumber(), y = b.tonumber();
		// When both operands convert, the left number does the arithmetic. For example, "10" + 5
		// gives the number 15.
		if (!x.isnil() && !y.isnil()) return ((LuaNumber) x).arith(tag, (LuaNumber) y);
		LuaValue h = a.metatag(tag);
		// The left operand's handler wins. The right operand's handler is tried only when the left
		// has none.
		if (h.isnil()) h = b.metatag(tag);
		// The message names the operand that failed to convert: the left one if it failed, else
		// the right one.
		if (h.isnil()) error("attempt to perform arithmetic on a " + (x.isnil() ? a : b).typename() + " value");
		return h.call(a, b);
	}

	// ---- comparison

	public boolean eq_b(LuaValue rhs) {
		// Identity short-circuits. __eq is tried only for two tables or two userdata, and only
		// when both carry the same handler by raw identity. Different handlers compare unequal
		// without any call.
		if (raweq(rhs)) return true;
		if (type() != rhs.type() || (type() != TTABLE && type() != TUSERDATA)) return false;
		LuaValue h = metatag(EQ);
		return !h.isnil() && h.raweq(rhs.metatag(EQ)) && h.call(this, rhs).toboolean();
	}

	public boolean raweq(LuaValue rhs) {
		return this == rhs;
	}

	public boolean lt_b(LuaValue rhs) {
		return compare(LT, this, rhs);
	}

	public boolean le_b(LuaValue rhs) {
		return compare(LE, this, rhs);
	}

	private static boolean compare(LuaString tag, LuaValue a, LuaValue b) {
		// Two numbers compare by value, with the LE tag choosing <= over <. Two strings compare by
		// strcmp. Mixed number and string never compare directly.
		if (a instanceof LuaNumber && b instanceof LuaNumber)
			return ((LuaNumber) a).compareTo((LuaNumber) b, tag == LE);
		if (a instanceof LuaString && b instanceof LuaString) {
			int c = ((LuaString) a).strcmp((LuaString) b);
			return tag == LE ? c <= 0 : c < 0;
		}
		LuaValue h = a.metatag(tag);
		if (h.isnil()) h = b.metatag(tag);
		if (!h.isnil()) return h.call(a, b).toboolean();
		// When there is no __le handler, a <= b is computed as not (b < a) through __lt, with the
		// operands swapped.
		if (tag == LE) {
			h = a.metatag(LT);
			if (h.isnil()) h = b.metatag(LT);
			if (!h.isnil()) return !h.call(b, a).toboolean();
		}
		String ta = a.typename(), tb = b.typename();
		// Gives messages such as "attempt to compare two table values" or "attempt to compare
		// number with nil".
		error(ta.equals(tb) ? "attempt to compare two " + ta + " values" : "attempt to compare " + ta + " with " + tb);
		return false;
	}

	// ---- concatenation and length

	public LuaValue concat(LuaValue rhs) {
		// Strings and numbers join directly as strings. For example, 1 .. "a" gives "1a".
		if (isstring() && rhs.isstring()) return strvalue().concat(rhs.strvalue());
		LuaValue h = metatag(CONCAT);
		if (h.isnil()) h = rhs.metatag(CONCAT);
		// The message names the operand that is neither a string nor a number. That is the right
		// one whenever this one passes.
		if (h.isnil()) error("attempt to concatenate a " + (isstring() ? rhs : this).typename() + " value");
		return h.call(this, rhs);
	}

	/** lhs .. this. */
	public LuaValue concatTo(LuaString lhs) {
		// Reverses the operand order, for callers that hold the right-hand side.
		return lhs.concat(this);
	}

	public LuaValue len() {
		// At this level, length exists only through __len.
		LuaValue h = metatag(LEN);
		if (h.isnil()) error("attempt to get length of a " + typename() + " value");
		return h.call(this);
	}

	public int length() {
		return len().toint();
	}

	// ---- making values

	public static LuaBoolean valueOf(boolean b) {
		return b ? TRUE : FALSE;
	}

	public static LuaNumber valueOf(int i) {
		// The int is widened, so every integer goes through the long-based factory.
		return LuaInteger.valueOf((long) i);
	}

	public static LuaNumber valueOf(long l) {
		return LuaInteger.valueOf(l);
	}

	public static LuaNumber valueOf(double d) {
		return LuaDouble.valueOf(d);
	}

	public static LuaString valueOf(String s) {
		return LuaString.valueOf(s);
	}

	public static LuaString valueOf(byte[] bytes) {
		return LuaString.valueOf(bytes);
	}

	/** A string's number, or nil. */
	public static LuaValue numberOf(String s) {
		return LuaString.valueOf(s).tonumber();
	}

	public static LuaTable tableOf() {
		return new LuaTable();
	}

	/** A table from key, value pairs. */
	public static LuaTable tableOf(LuaValue[] namedValues) {
		LuaTable t = new LuaTable();
		// Pairs are read two at a time, and an odd trailing element has no value and is skipped.
		// For example, {k1, v1, k2} sets only k1.
		for (int i = 0; i + 1 < namedValues.length; i += 2)
			t.rawset(namedValues[i], namedValues[i + 1]);
		return t;
	}

	public static CallFrame varargsOf(LuaValue[] v) {
		return varargsOf(v, NONE);
	}

	public static CallFrame varargsOf(LuaValue[] v, CallFrame r) {
		// Zero values return the tail unchanged. One value with an empty tail is that value alone,
		// since a value is a list of one. Otherwise a pair list or an array list keeps both the
		// values and the tail.
		switch (v.length) {
		case 0:
			return r;
		case 1:
			return r.narg() == 0 ? v[0] : new PairVarargs(v[0], r);
		default:
			return new ArrayVarargs(v, r);
		}
	}

	public static CallFrame varargsOf(LuaValue[] v, int offset, int length) {
		return varargsOf(v, offset, length, NONE);
	}

	/**
	 * Follows the same shape rules, applied to the length values that start at offset.
	 */
	public static CallFrame varargsOf(LuaValue[] v, int offset, int length, CallFrame more) {
		switch (length) {
		case 0:
			return more;
		case 1:
			return more.narg() == 0 ? v[offset] : new PairVarargs(v[offset], more);
		default:
			return new ArrayPartVarargs(v, offset, length, more);
		}
	}

	public static CallFrame varargsOf(LuaValue v, CallFrame r) {
		// An empty tail drops away, so a single value stands for itself.
		return r.narg() == 0 ? v : new PairVarargs(v, r);
	}

	public static CallFrame varargsOf(LuaValue v1, LuaValue v2, CallFrame v3) {
		// The inner varargsOf collapses v2 and v3 to v2 alone when v3 is empty. The outer pair
		// always wraps v1.
		return new PairVarargs(v1, varargsOf(v2, v3));
	}

	public static CallFrame varargsOf(LuaValue v1, LuaValue v2) {
		return new PairVarargs(v1, v2);
	}
}
