/*
 * Exercises the value core through its public calls: tables that store, read, grow and iterate,
 * slots retyped by later writes, arithmetic with coercion, comparison and concatenation with their
 * error texts, and metatable events. Each test builds its own values through s and n, so the tests
 * share no state. fn turns a lambda into a callable value, and assertError checks that a LuaError
 * carries a given text.
 */
package app.shell;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ValueCoreTest {
	private static LuaValue s(String v) {
		return LuaValue.valueOf(v);
	}

	private static LuaValue n(long v) {
		return LuaValue.valueOf(v);
	}

	@Test
	public void tableStoresReadsGrowsAndIterates() {
		LuaTable t = new LuaTable();
		LuaTable inner = new LuaTable();
		// Keys 1..100 with no gap, so length() must report 100; the string keys set afterwards add
		// nothing to it.
		for (int i = 1; i <= 100; i++) t.set(i, n(i * 10L));
		t.set("int", n(3000000000L));
		t.set("float", LuaValue.valueOf(2.5));
		t.set("str", s("x"));
		t.set("bool", LuaValue.FALSE);
		t.set("tab", inner);
		// A float key with an integral value must land in the same slot as the integer key 7,
		// since it is read back through t.get(7); it replaces the 70 stored there, so the count
		// stays at 100 integer keys plus 5 string keys, which is 105.
		t.set(LuaValue.valueOf(7.0), s("seven"));
		assertEquals(3000000000L, t.get("int").tolong());
		assertEquals(2.5, t.get("float").todouble(), 0);
		assertEquals("x", t.get("str").tojstring());
		assertSame(LuaValue.FALSE, t.get("bool"));
		assertSame(inner, t.get("tab"));
		assertEquals("seven", t.get(7).tojstring());
		assertEquals(100, t.length());
		Map<String, String> seen = new HashMap<>();
		// next(NIL) gives the first pair and next(key) the one after it, until the key comes back
		// nil; assertNull fails if a key is visited twice.
		for (CallFrame kv = t.next(LuaValue.NIL); !kv.arg1().isnil(); kv = t.next(kv.arg1()))
			assertNull(seen.put(kv.arg1().tojstring(), kv.arg(2).tojstring()));
		assertEquals(105, seen.size());
		// Key 100 holds 100 * 10 = 1000, whose text has no fractional part.
		assertEquals("1000", seen.get("100"));
		TableIterator it = t.ޕ();
		int count = 0;
		while (it.seek()) count++;
		assertEquals(105, count);
		// Clearing key 50 makes a hole, so either border is accepted: 49, where t[49] is set and
		// t[50] is nil, or 100.
		t.set(50, LuaValue.NIL);
		int border = t.rawlen();
		assertTrue(border == 49 || border == 100);
		assertTrue(t.get(border).toboolean() && t.get(border + 1).isnil());
		assertEquals(0, new LuaTable().rawlen());
	}

	@Test
	public void typedSlotsKeepTheTypeOfWhatIsStored() {
		LuaTable t = new LuaTable();
		t.set("k", n(1));
		// The string "10" must stay a string and not be coerced into the number slot that held 1.
		t.set("k", s("10"));
		assertEquals(LuaValue.TSTRING, t.get("k").type());
		t.set("k", n(1));
		t.set("k", LuaValue.valueOf(2.5));
		assertEquals(2.5, t.get("k").todouble(), 0);
		t.set("k", n(5000000000L));
		t.set("k", LuaValue.TRUE);
		assertSame(LuaValue.TRUE, t.get("k"));
		// Storing nil deletes the only key, so iteration from the start finds nothing.
		t.set("k", LuaValue.NIL);
		assertTrue(t.next(LuaValue.NIL).arg1().isnil());
	}

	@Test
	public void arithmeticComparisonAndConcatenation() {
		assertEquals(7, n(3).add(n(4)).tolong());
		assertEquals(LuaValue.TNUMBER, n(3).add(n(4)).type());
		// Integer division through div still gives 2.5, not a truncated 2.
		assertEquals(2.5, n(5).div(n(2)).todouble(), 0);
		assertEquals(15, s("10").add(n(5)).tolong());
		// The result takes the sign of the divisor: -7 - floor(-7 / 3) * 3 = -7 + 9 = 2.
		assertEquals(2, n(-7).mod(n(3)).tolong());
		assertEquals(1024.0, n(2).pow(n(10)).todouble(), 0);
		assertTrue(n(2).lt_b(LuaValue.valueOf(2.5)));
		assertTrue(s("a").lt_b(s("b")));
		assertTrue(n(2).eq_b(LuaValue.valueOf(2.0)));
		// Equality does no string-to-number coercion, unlike add above.
		assertFalse(s("2").eq_b(n(2)));
		assertEquals("a1.5", s("a").concat(LuaValue.valueOf(1.5)).tojstring());
		assertEquals("12", n(1).concat(n(2)).tojstring());
		assertError("arithmetic on a table value", () -> n(1).add(new LuaTable()));
		assertError("arithmetic on a nil value", () -> n(1).sub(LuaValue.NIL));
		assertError("compare number with string", () -> n(1).lt_b(s("x")));
		assertError("concatenate a boolean value", () -> s("x").concat(LuaValue.TRUE));
		assertError("index a nil value", () -> LuaValue.NIL.get("k"));
	}

	@Test
	public void metatablesTakeEffect() {
		LuaTable base = new LuaTable();
		base.set("inherited", s("yes"));
		LuaTable log = new LuaTable();
		LuaTable mt = new LuaTable();
		mt.set(LuaValue.INDEX, base);
		mt.set(LuaValue.NEWINDEX, log);
		// The call handler also receives the called table, so a.call(n(1), n(2)) gives it 3
		// arguments.
		mt.set(LuaValue.CALL, fn(args -> LuaValue.valueOf("called with " + args.narg())));
		mt.set(LuaValue.EQ, fn(args -> LuaValue.TRUE));
		mt.set(LuaValue.LT, fn(args -> LuaValue.TRUE));
		mt.set(LuaValue.CONCAT, fn(args -> s("joined")));
		LuaTable a = new LuaTable(), b = new LuaTable();
		a.setmetatable(mt);
		b.setmetatable(mt);
		assertEquals("yes", a.get("inherited").tojstring());
		a.set("fresh", n(1));
		// rawget skips the metatable and shows that the __newindex table took the write instead of
		// a.
		assertTrue(a.rawget("fresh").isnil());
		assertEquals(1, log.get("fresh").tolong());
		assertEquals("called with 3", a.call(n(1), n(2)).tojstring());
		// a and b are distinct tables, equal here only through the shared EQ handler.
		assertTrue(a.eq_b(b));
		assertTrue(a.lt_b(b));
		assertEquals("joined", a.concat(s("x")).tojstring());
		assertSame(mt, a.getmetatable());
	}

	/**
	 * The LuaValue from body is returned where a CallFrame is expected, so every LuaValue is also
	 * a CallFrame.
	 */
	private static LuaBase fn(java.util.function.Function<CallFrame, LuaValue> body) {
		return new android.support.c.VarArgFunction() {
			@Override
			public CallFrame invoke(CallFrame args) {
				return body.apply(args);
			}
		};
	}

	private static void assertError(String part, Runnable r) {
		// fail throws an AssertionError, which the LuaError catch does not take, so a call that
		// raises nothing fails the test; the actual message is also passed as the assertion text.
		try {
			r.run();
			fail("no error");
		} catch (LuaError e) {
			assertTrue(e.getMessage(), e.getMessage().contains(part));
		}
	}
}
