package app.shell;

/**
 * A Lua table: an array part for the keys 1..n and a hash part of chained entries. Keys that are
 * floats with an integer value are stored as integers. The metatable is held through a LuaCallable.
 */
public class LuaTable extends LuaValue {
	private static final LuaValue[] NOVALS = {};
	private static final LuaValueOps[] NOBUCKETS = {};

	LuaValue[] array = NOVALS;
	LuaValueOps[] hash = NOBUCKETS;
	private int hashEntries;
	LuaCallable callable;

	public LuaTable() {
	}

	public LuaTable(int narray, int nhash) {
		if (narray > 0) array = new LuaValue[narray];
		if (nhash > 0) hash = new LuaValueOps[Integer.highestOneBit(nhash) << 1];
	}

	public static LuaValue[] argsOf(LuaTable table) {
		return table.array;
	}

	public static LuaValueOps[] nodesOf(LuaTable table) {
		return table.hash;
	}

	@Override
	public int type() {
		return TTABLE;
	}

	@Override
	public String typename() {
		return "table";
	}

	@Override
	public boolean istable() {
		return true;
	}

	@Override
	public LuaTable checktable() {
		return this;
	}

	@Override
	public LuaTable opttable(LuaTable d) {
		return this;
	}

	@Override
	public LuaValue getmetatable() {
		return callable != null ? callable.apply() : null;
	}

	@Override
	public LuaValue setmetatable(LuaValue metatable) {
		callable = metatable == null || metatable.isnil() ? null : new ValueHolder(metatable);
		return this;
	}

	/** Walks the entries: the array part, then the hash part. */
	public PatternMatcher ޕ() {
		return new PatternMatcher(this);
	}

	// ---- reading

	@Override
	public LuaValue get(LuaValue key) {
		LuaValue v = rawget(key);
		return v.isnil() && callable != null ? gettable(this, key) : v;
	}

	@Override
	public LuaValue get(int key) {
		LuaValue v = rawget(key);
		return v.isnil() && callable != null ? gettable(this, LuaInteger.valueOf(key)) : v;
	}

	@Override
	public LuaValue rawget(int key) {
		if (key > 0 && key <= array.length) {
			LuaValue v = callable == null ? array[key - 1] : callable.invoke(array, key - 1);
			return v != null ? v : NIL;
		}
		return hashget(LuaInteger.valueOf(key));
	}

	@Override
	public LuaValue rawget(LuaValue key) {
		key = normalize(key);
		if (key instanceof LuaInteger && key.isint()) return rawget(key.toint());
		return hashget(key);
	}

	private LuaValue hashget(LuaValue key) {
		LuaDelegate e = find(key);
		return e != null ? e.resolve() : NIL;
	}

	private LuaDelegate find(LuaValue key) {
		if (hashEntries == 0) return null;
		for (LuaValueOps n = hash[bucket(key, hash.length)]; n != null; n = n.next()) {
			LuaDelegate e = (LuaDelegate) n;
			if (e.base.raweq(key)) return e;
		}
		return null;
	}

	private static int bucket(LuaValue key, int size) {
		return (key.hashCode() & 0x7fffffff) & (size - 1);
	}

	/** Floats with an integer value become integers, so 1 and 1.0 are one key. */
	private static LuaValue normalize(LuaValue key) {
		if (key instanceof LuaDouble) {
			double d = key.todouble();
			if (d == (long) d) return LuaInteger.valueOf((long) d);
		}
		return key;
	}

	// ---- writing

	@Override
	public void set(LuaValue key, LuaValue value) {
		if (callable == null || !rawget(key).isnil()) rawset(key, value);
		else settable(this, key, value);
	}

	@Override
	public void set(int key, LuaValue value) {
		if (callable == null || !rawget(key).isnil()) rawset(key, value);
		else settable(this, LuaInteger.valueOf(key), value);
	}

	@Override
	public void rawset(int key, LuaValue value) {
		if (key > 0 && key <= array.length) {
			array[key - 1] = value.isnil() ? null : callable == null ? value : callable.test(value);
		} else if (key == array.length + 1 && !value.isnil()) {
			growArray(value);
		} else {
			hashset(LuaInteger.valueOf(key), value);
		}
	}

	@Override
	public void rawset(LuaValue key, LuaValue value) {
		if (key.isnil()) error("index is nil");
		if (key instanceof LuaDouble && Double.isNaN(key.todouble())) error("index is NaN");
		key = normalize(key);
		if (key instanceof LuaInteger && key.isint()) rawset(key.toint(), value);
		else hashset(key, value);
	}

	/** Appends at n+1, then moves the keys that follow out of the hash part. */
	private void growArray(LuaValue value) {
		LuaValue[] a = new LuaValue[Math.max(4, array.length * 2)];
		System.arraycopy(array, 0, a, 0, array.length);
		int n = array.length;
		array = a;
		a[n] = callable == null ? value : callable.test(value);
		for (int k = n + 2; k <= a.length; k++) {
			LuaValue key = LuaInteger.valueOf(k);
			LuaDelegate e = find(key);
			if (e == null) break;
			a[k - 1] = e.resolve();
			hashset(key, NIL);
		}
	}

	private void hashset(LuaValue key, LuaValue value) {
		LuaDelegate e = find(key);
		if (e != null) {
			if (value.isnil()) remove(e);
			else {
				LuaDelegate n = e.set(callable == null ? value : callable.test(value));
				if (n != e) replace(e, n);
			}
			return;
		}
		if (value.isnil()) return;
		if (hashEntries >= hash.length) rehash();
		LuaDelegate n = callable == null ? LuaInteger.assign(key, value) : callable.lookup(key, callable.test(value));
		int b = bucket(key, hash.length);
		n.next = (LuaDelegate) hash[b];
		hash[b] = n;
		hashEntries++;
	}

	private void replace(LuaDelegate old, LuaDelegate n) {
		int b = bucket(old.base, hash.length);
		n.next = old.next;
		if (hash[b] == old) hash[b] = n;
		else for (LuaDelegate p = (LuaDelegate) hash[b]; p != null; p = p.next)
			if (p.next == old) p.next = n;
	}

	private void remove(LuaDelegate old) {
		int b = bucket(old.base, hash.length);
		if (hash[b] == old) hash[b] = old.next;
		else for (LuaDelegate p = (LuaDelegate) hash[b]; p != null; p = p.next)
			if (p.next == old) p.next = old.next;
		hashEntries--;
	}

	/** The size of the array part, and of the hash part (at least its entry count). */
	public int getArrayLength() {
		return array.length;
	}

	public int getHashLength() {
		return hash.length;
	}

	/** Makes room for narray array slots and nhash hash entries. */
	public void presize(int narray, int nhash) {
		if (narray > array.length) array = java.util.Arrays.copyOf(array, narray);
		while (hash.length < nhash) rehash();
	}

	private void rehash() {
		LuaValueOps[] old = hash;
		hash = new LuaValueOps[Math.max(4, old.length * 2)];
		for (LuaValueOps head : old)
			for (LuaDelegate e = (LuaDelegate) head, next; e != null; e = next) {
				next = e.next;
				int b = bucket(e.base, hash.length);
				e.next = (LuaDelegate) hash[b];
				hash[b] = e;
			}
	}

	// ---- length and iteration

	@Override
	public LuaValue len() {
		LuaValue h = metatag(LEN);
		return h.isnil() ? LuaInteger.valueOf(rawlen()) : h.call(this);
	}

	@Override
	public int length() {
		return len().toint();
	}

	/** A border: n with t[n] not nil and t[n+1] nil, or 0 when t[1] is nil. */
	@Override
	public int rawlen() {
		int n = array.length;
		if (n > 0 && rawget(n).isnil()) {
			int lo = 0, hi = n;
			while (hi - lo > 1) {
				int m = (lo + hi) >>> 1;
				if (rawget(m).isnil()) hi = m;
				else lo = m;
			}
			return lo;
		}
		if (hashEntries == 0) return n;
		int i = n, j = n + 1;
		while (!rawget(j).isnil()) {
			i = j;
			if (j > Integer.MAX_VALUE / 2) return j;
			j *= 2;
		}
		while (j - i > 1) {
			int m = (i + j) >>> 1;
			if (rawget(m).isnil()) j = m;
			else i = m;
		}
		return i;
	}

	/** The key and value after key, in the order the iterator walks; nil after the last. */
	@Override
	public CallFrame next(LuaValue key) {
		PatternMatcher it;
		if (key.isnil()) {
			it = new PatternMatcher(this);
		} else {
			LuaValue k = normalize(key);
			if (k instanceof LuaInteger && k.isint() && k.toint() > 0 && k.toint() <= array.length) {
				it = new PatternMatcher(this, k.toint() - 1, null);
			} else {
				LuaDelegate e = find(k);
				if (e == null) return error("invalid key to 'next'");
				it = new PatternMatcher(this, array.length + bucket(k, hash.length), e);
			}
		}
		return it.seek() ? it.frame() : NIL;
	}

	/** The next array index after key and its value, or none at the first nil. */
	@Override
	public CallFrame inext(LuaValue key) {
		int k = key.checkint() + 1;
		LuaValue v = rawget(k);
		return v.isnil() ? NONE : varargsOf(LuaInteger.valueOf(k), v);
	}
}
