/*
 * Lua tables: keys 1..n live in a dense array and all other keys in a power-of-two array of
 * chained entries. Reads and writes normalize the key first. An int key inside the array goes to
 * the array; every other key goes to the hash part. Appending at n+1 grows the array and pulls the
 * keys that follow out of the hash part. With a metatable, stored values are wrapped through it,
 * and get and set use metamethods only when the raw value is nil.
 */
package app.shell;

/**
 * A Lua table: an array part for the keys 1..n and a hash part of chained entries. Keys that are
 * floats with an integer value are stored as integers. The metatable is held through a Metatable.
 */
public class LuaTable extends LuaValue {
	/**
	 * Shared empty arrays, so a new table allocates nothing until its first store.
	 */
	private static final LuaValue[] NOVALS = {};
	private static final Slot[] NOBUCKETS = {};

	LuaValue[] array = NOVALS;
	Slot[] hash = NOBUCKETS;
	/**
	 * Counts the chained entries; reaching the bucket count triggers a rehash before the next
	 * insert.
	 */
	private int hashEntries;
	Metatable m_metatable;

	public LuaTable() {
	}

	public LuaTable(int narray, int nhash) {
		if (narray > 0) array = new LuaValue[narray];
		// Keeps the bucket count a power of two above nhash: 5 gives 8 and 8 gives 16, so bucket
		// can mask instead of dividing.
		if (nhash > 0) hash = new Slot[Integer.highestOneBit(nhash) << 1];
	}

	public static LuaValue[] argsOf(LuaTable table) {
		// Returns the live array, not a copy; nil slots hold null.
		return table.array;
	}

	public static Slot[] nodesOf(LuaTable table) {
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
		return m_metatable != null ? m_metatable.toLuaValue() : null;
	}

	@Override
	public LuaValue setmetatable(LuaValue metatable) {
		// nil or null clears the metatable; any other value is wrapped in a NonTableMetatable.
		m_metatable = metatable == null || metatable.isnil() ? null : new NonTableMetatable(metatable);
		return this;
	}

	/** Walks the entries: the array part, then the hash part. */
	public TableIterator ޕ() {
		return new TableIterator(this);
	}

	// ---- reading

	@Override
	public LuaValue get(LuaValue key) {
		LuaValue v = rawget(key);
		// gettable is reached only when the raw value is nil and a metatable is set.
		return v.isnil() && m_metatable != null ? gettable(this, key) : v;
	}

	@Override
	public LuaValue get(int key) {
		LuaValue v = rawget(key);
		return v.isnil() && m_metatable != null ? gettable(this, LuaInteger.valueOf(key)) : v;
	}

	@Override
	public LuaValue rawget(int key) {
		if (key > 0 && key <= array.length) {
			// With a metatable the slot may hold a wrapped value, so the read goes through it.
			LuaValue v = m_metatable == null ? array[key - 1] : m_metatable.arrayget(array, key - 1);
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
		Entry e = find(key);
		return e != null ? e.resolve() : NIL;
	}

	private Entry find(LuaValue key) {
		if (hashEntries == 0) return null;
		// Matching uses raweq, so keys that are equal by value match even when they are different
		// objects.
		for (Slot n = hash[bucket(key, hash.length)]; n != null; n = n.next()) {
			Entry e = (Entry) n;
			if (e.key.raweq(key)) return e;
		}
		return null;
	}

	private static int bucket(LuaValue key, int size) {
		// Clears the sign bit, then keeps the low bits, which needs a power-of-two size: hash 37
		// with size 8 is bucket 5.
		return (key.hashCode() & 0x7fffffff) & (size - 1);
	}

	/** Floats with an integer value become integers, so 1 and 1.0 are one key. */
	private static LuaValue normalize(LuaValue key) {
		if (key instanceof LuaDouble) {
			double d = key.todouble();
			// 3.0 becomes 3, while 3.5 and NaN stay floats.
			if (d == (long) d) return LuaInteger.valueOf((long) d);
		}
		return key;
	}

	// ---- writing

	@Override
	public void set(LuaValue key, LuaValue value) {
		// A raw store happens when there is no metatable or the key already holds a value;
		// otherwise settable handles the store.
		if (m_metatable == null || !rawget(key).isnil()) rawset(key, value);
		else settable(this, key, value);
	}

	@Override
	public void set(int key, LuaValue value) {
		if (m_metatable == null || !rawget(key).isnil()) rawset(key, value);
		else settable(this, LuaInteger.valueOf(key), value);
	}

	@Override
	public void rawset(int key, LuaValue value) {
		if (key > 0 && key <= array.length) {
			// Storing nil sets the slot to null; the array part never shrinks.
			array[key - 1] = value.isnil() ? null : m_metatable == null ? value : m_metatable.wrap(value);
		} else if (key == array.length + 1 && !value.isnil()) {
			growArray(value);
		} else {
			hashset(LuaInteger.valueOf(key), value);
		}
	}

	@Override
	public void rawset(LuaValue key, LuaValue value) {
		if (key.isnil()) error("index is nil");
		// nil and NaN keys are rejected before normalizing.
		if (key instanceof LuaDouble && Double.isNaN(key.todouble())) error("index is NaN");
		key = normalize(key);
		if (key instanceof LuaInteger && key.isint()) rawset(key.toint(), value);
		else hashset(key, value);
	}

	/** Appends at n+1, then moves the keys that follow out of the hash part. */
	private void growArray(LuaValue value) {
		// Starts at 4 slots and doubles after that: 4, 8, 16.
		LuaValue[] a = new LuaValue[Math.max(4, array.length * 2)];
		System.arraycopy(array, 0, a, 0, array.length);
		int n = array.length;
		array = a;
		a[n] = m_metatable == null ? value : m_metatable.wrap(value);
		// Moves following keys out of the hash part until the first missing one, so the array
		// stays contiguous. Appending 3 to a 2-slot array makes 4 slots and pulls key 4 if
		// present; key 5 stays hashed.
		for (int k = n + 2; k <= a.length; k++) {
			LuaValue key = LuaInteger.valueOf(k);
			Entry e = find(key);
			if (e == null) break;
			a[k - 1] = e.resolve();
			// Storing nil removes the moved entry from its chain.
			hashset(key, NIL);
		}
	}

	private void hashset(LuaValue key, LuaValue value) {
		Entry e = find(key);
		if (e != null) {
			if (value.isnil()) remove(e);
			else {
				// The entry may hand back a different object for the new value, which must then
				// take the old entry's place in its chain.
				Entry n = e.set(m_metatable == null ? value : m_metatable.wrap(value));
				if (n != e) replace(e, n);
			}
			return;
		}
		if (value.isnil()) return;
		if (hashEntries >= hash.length) rehash();
		Entry n = m_metatable == null ? LuaInteger.assign(key, value) : m_metatable.entry(key, m_metatable.wrap(value));
		int b = bucket(key, hash.length);
		// New entries are linked at the head of their chain.
		n.next = (Entry) hash[b];
		hash[b] = n;
		hashEntries++;
	}

	private void replace(Entry old, Entry n) {
		int b = bucket(old.key, hash.length);
		// Scans the bucket for the old entry's predecessor and links the new entry in its place.
		n.next = old.next;
		if (hash[b] == old) hash[b] = n;
		else for (Entry p = (Entry) hash[b]; p != null; p = p.next)
			if (p.next == old) p.next = n;
	}

	private void remove(Entry old) {
		int b = bucket(old.key, hash.length);
		// Unlinks the entry from its bucket head or from its predecessor, then lowers the count.
		if (hash[b] == old) hash[b] = old.next;
		else for (Entry p = (Entry) hash[b]; p != null; p = p.next)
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
		// The array part is copied to the larger size; the hash part doubles until it has at least
		// nhash buckets.
		if (narray > array.length) array = java.util.Arrays.copyOf(array, narray);
		while (hash.length < nhash) rehash();
	}

	private void rehash() {
		Slot[] old = hash;
		// Doubling adds one bit to the mask, so every entry's bucket is recomputed.
		hash = new Slot[Math.max(4, old.length * 2)];
		for (Slot head : old)
			for (Entry e = (Entry) head, next; e != null; e = next) {
				next = e.next;
				int b = bucket(e.key, hash.length);
				e.next = (Entry) hash[b];
				hash[b] = e;
			}
	}

	// ---- length and iteration

	@Override
	public LuaValue len() {
		// A __len metamethod takes over when present; otherwise the raw border is used.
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
		// When the last array slot is nil, binary search keeps lo non-nil (or 0) and hi nil:
		// [a,b,nil,nil] gives 2.
		if (n > 0 && rawget(n).isnil()) {
			int lo = 0, hi = n;
			while (hi - lo > 1) {
				int m = (lo + hi) >>> 1;
				if (rawget(m).isnil()) hi = m;
				else lo = m;
			}
			return lo;
		}
		// With the array full and nothing hashed, the border is n.
		if (hashEntries == 0) return n;
		int i = n, j = n + 1;
		// Doubles j until t[j] is nil, then searches between i and j. With keys 1..5 and a 2-slot
		// array, j goes 3 then 6, and the search returns 5.
		while (!rawget(j).isnil()) {
			i = j;
			// Stops before doubling j would overflow int.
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
		TableIterator it;
		if (key.isnil()) {
			it = new TableIterator(this);
		} else {
			LuaValue k = normalize(key);
			// An array key resumes the walk at its index. A hash key resumes at the array length
			// plus its bucket, with the entry found, so buckets come after the array slots.
			if (k instanceof LuaInteger && k.isint() && k.toint() > 0 && k.toint() <= array.length) {
				it = new TableIterator(this, k.toint() - 1, null);
			} else {
				Entry e = find(k);
				if (e == null) return error("invalid key to 'next'");
				it = new TableIterator(this, array.length + bucket(k, hash.length), e);
			}
		}
		return it.seek() ? it.frame() : NIL;
	}

	/** The next array index after key and its value, or none at the first nil. */
	@Override
	public CallFrame inext(LuaValue key) {
		// Reads key+1, so key 0 reads t[1]; NONE at the first nil ends the walk.
		int k = key.checkint() + 1;
		LuaValue v = rawget(k);
		return v.isnil() ? NONE : varargsOf(LuaInteger.valueOf(k), v);
	}
}
