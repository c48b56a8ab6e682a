package android.ext;

import static org.junit.Assert.*;

import android.support.transition.TransitionFlags;
import android.support.graphics.drawable._u6e1u6e4u6e4u6e2;
import app.util.StringDecoderB;
import daemon.Daemon;
import java.text.DateFormatSymbols;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's script functions for the target process, the lists and the conversions. */
@RunWith(RobolectricTestRunner.class)
public class TargetAndListFunctionsTest {
	static final long HEAP = 0x12c00000L;
	MainService s;
	Script last;

	@Before
	public void start() throws Exception {
		AppRunner.run("return 0");
		s = MainService.instance;
	}

	static String q(String s) {
		return "\"" + s + "\"";
	}

	/** Runs lua in the running service, $1, $2... standing for the functions fs; returns what it returned, or its error. */
	String run(String lua, BaseScriptFunction... fs) throws Exception {
		lua = "local function item(i) return i[$A] .. ':' .. i[$V] .. ':' .. i[$T] end\n" + lua;
		lua = AppRunner.withFunctions(lua, s.script.globals, fs);
		lua = lua.replace("$A", q(Script.names[0].tojstring())).replace("$V", q(Script.names[1].tojstring()))
				.replace("$T", q(Script.names[2].tojstring()));
		return AppRunner.finish(last = new Script(lua, 0, "t"));
	}

	Daemon.Proc target() {
		Daemon d = s.mDaemonManager.daemon;
		for (Daemon.Proc p : d.processes)
			if (p.pid == d.target)
				return p;
		return null;
	}

	void select() {
		for (ProcessList.ProcessInfo p : s.mDaemonManager.getProcessList())
			if (p.pid == s.mDaemonManager.daemon.target)
				s.processInfo = p;
	}

	@Test
	public void killsTheTargetAndFlagsAScriptKillingFiveTimesAMinute() throws Exception {
		ProcessKiller k = new ProcessKiller(null);
		assertEquals("false", run("return $1()", k));
		select();
		assertEquals("(true,false)", run("local a = $1() $1() $1() return a, $1()", k));
		assertEquals(0, last.state);
		assertNull(target());
		run("for i = 1, 5 do $1() end", k);
		assertEquals(3, last.state);
	}

	@Test
	public void pausesTheTarget() throws Exception {
		ProcessPauser f = new ProcessPauser(null);
		assertEquals("false", run("return $1()", f));
		select();
		assertEquals("true", run("return $1()", f));
		assertEquals('T', target().state);
		assertTrue(s.processPaused);
	}

	@Test
	public void resumesTheTarget() throws Exception {
		ResumeFunction f = new ResumeFunction(null);
		assertEquals("false", run("return $1()", f));
		select();
		s.processPause((byte) 0, false);
		assertEquals("true", run("return $1()", f));
		assertEquals('R', target().state);
		assertFalse(s.processPaused);
	}

	@Test
	public void togglesThePauseOfTheTarget() throws Exception {
		ToggleFunction f = new ToggleFunction(null);
		assertEquals("false", run("return $1()", f));
		select();
		assertEquals("true", run("return $1()", f));
		assertEquals('T', target().state);
		assertEquals("true", run("return $1()", f));
		assertEquals('R', target().state);
	}

	@Test
	public void tellsWhetherTheTargetIsPaused() throws Exception {
		select();
		ProcessPausedFunction f = new ProcessPausedFunction();
		assertEquals("false", run("return $1()", f));
		s.processPause((byte) 0, false);
		assertEquals("true", run("return $1()", f));
	}

	@Test
	public void listsTheProcessesFromOne() throws Exception {
		String list = "local t = $1() return #t, t[0], t[1][" + q(TransitionFlags.keyName()) + "], t[3][" + q(StringDecoderB.keyValue()) + "]";
		assertEquals("(3,nil,init,com.example.target)", run(list, new ProcessListFunction()));
	}

	@Test
	public void namesTheSelectedProcess() throws Exception {
		ProcessNameFunction f = new ProcessNameFunction();
		assertEquals("nil", run("return $1()", f));
		select();
		assertEquals("com.example.target", run("return $1()", f));
	}

	/** Dwords holding 7 at HEAP + 4, 8 and 12, found by a search; the second checked. */
	void found() {
		for (int i = 1; i <= 3; i++)
			s.mDaemonManager.write(HEAP + 4 * i, 7, 4);
		MaskButtonListener.doSearch("7", -1, 4, Searcher.SIGN_EQUAL, 0, -1, true);
		s.mAddressList.checks.set(1);
	}

	@Test
	public void countsTheResults() throws Exception {
		found();
		assertEquals("3", run("return $1()", new ResultCountScript()));
	}

	@Test
	public void givesTheResultsAsItems() throws Exception {
		found();
		assertEquals("(3,314572812:7:4)", run("local t = $1() return #t, item(t[3])", new ResultItemsFunction()));
	}

	@Test
	public void givesTheCheckedResultsAsItems() throws Exception {
		found();
		assertEquals("(1,314572808:7:4)", run("local t = $1() return #t, item(t[1])", new AddressItemCollector(null)));
	}

	/** Three floats 1.5 in the saved list at HEAP + 4, 8 and 12; the last checked. */
	void saved() {
		for (int i = 1; i <= 3; i++)
			s.savedList.add(new SavedItem(HEAP + 4 * i, 0x3fc00000, 16), (byte) 0, false);
		s.savedList.list.setChecked(2, true);
	}

	@Test
	public void givesTheSavedListAsItems() throws Exception {
		saved();
		assertEquals("(3,314572804:1.5:16)", run("local t = $1() return #t, item(t[1])", new SavedListCollector()));
	}

	@Test
	public void givesTheCheckedSavedItems() throws Exception {
		saved();
		assertEquals("(1,314572812:1.5:16)", run("local t = $1() return #t, item(t[1])", new SavedItemCollector(null)));
	}

	@Test
	public void dropsAddressesFromTheSavedList() throws Exception {
		saved();
		RemoveSavedFunction f = new RemoveSavedFunction(null);
		assertEquals("true", run("return $1({" + (HEAP + 4) + ", {[$A] = " + (HEAP + 8) + "}})", f));
		assertEquals(1, s.savedList.getCount());
		assertEquals("error", run("return $1({})", f));
		assertEquals("error", run("return $1({'x'})", f));
		assertEquals(1, s.savedList.getCount());
	}

	@Test
	public void givesTheCheckedRowsAddresses() throws Exception {
		s.mMemListAdapter.start = HEAP;
		s.mMemListAdapter.getChecks()[1] = s.mMemListAdapter.getChecks()[3] = true;
		assertEquals("(2,314572800,314572808)", run("local t = $1() return #t, t[1], t[2]", new CheckedAddressesFunction(null)));
	}

	@Test
	public void writesAddressesAsText() throws Exception {
		HexAddressesFunction f = new HexAddressesFunction(null);
		assertEquals("(12C00000,12C00004,10)", run("local t = $1({" + HEAP + ", {[$A] = " + (HEAP + 4) + "}, k = 16}) return t[1], t[2], t.k", f));
		assertEquals("error", run("return $1({{}})", f));
	}

	@Test
	public void readsTheValueAtAPointer() throws Exception {
		s.mDaemonManager.write(HEAP + 8, 0x70000010L, 4);
		s.mDaemonManager.write(0x70000010L + 4, -5, 4);
		String walk = "local t = $1({{[$A] = " + HEAP + "}}, 1, 8, 4) local u = $1(t, 1, 4, 4) return #t, item(t[1]), item(u[1])";
		AddressInfoFunction f = new AddressInfoFunction();
		assertEquals("(1,1879048208:1879048208:4,-5:4294967291:4)", run(walk, f));
		assertEquals("error", run("return $1({}, 1, 0, 4)", f));
	}

	@Test
	public void givesTheBitsOfAFloat() throws Exception {
		FloatBitsFunction f = new FloatBitsFunction();
		String expect = "(" + Float.floatToIntBits(1f) + "," + Float.floatToIntBits(0.1f) + "," + Float.floatToIntBits(1234.5f) + ")";
		assertEquals(expect, run("return $1(1), $1(0.1), $1(1234.5)", f));
		assertEquals("error", run("return $1('x')", f));
	}

	@Test
	public void givesTheHighWordOfADouble() throws Exception {
		DoubleHighWordFunction f = new DoubleHighWordFunction();
		String expect = "(" + (Double.doubleToLongBits(1) >>> 32) + "," + (Double.doubleToLongBits(0.1) >>> 32) + ","
				+ (Double.doubleToLongBits(1234.5) >>> 32) + ")";
		assertEquals(expect, run("return $1(1), $1(0.1), $1(1234.5)", f));
		assertEquals("error", run("return $1({})", f));
	}

	@Test
	public void givesTheCharCodesOfAString() throws Exception {
		assertEquals("(2,65,66,nil)", run("local t = $1('AB') return #t, t[1], t[2], $1('')", new CharCodesFunction(null)));
	}

	@Test
	public void convertsToBase64() throws Exception {
		Base64EncodeFunction f = new Base64EncodeFunction(null);
		assertEquals("aGk=", run("return $1('hi')", f));
		assertEquals("error", run("return $1(12)", f));
		assertTrue(last.error, last.error.contains("bad argument #1 (string expected, got number)"));
	}

	@Test
	public void tellsDigits() throws Exception {
		DigitsOnlyFunction f = new DigitsOnlyFunction();
		assertEquals("(true,false)", run("return $1('12'), $1('1a')", f));
		assertEquals("error", run("return $1({})", f));
	}

	@Test
	public void decodesNames() throws Exception {
		UriDecodeFunction f = new UriDecodeFunction(null);
		assertEquals("a b", run("return $1('a%20b')", f));
		assertEquals("error", run("return $1({})", f));
	}

	@Test
	public void decodesStrings() throws Exception {
		Base64DecodeFunction f = new Base64DecodeFunction(null);
		assertEquals("hi", run("return $1('aGk=')", f));
		assertEquals("error", run("return $1('a')", f));
	}

	@Test
	public void namesMonths() throws Exception {
		String[] months = new DateFormatSymbols().getMonths();
		assertEquals("(" + months[0] + "," + months[11] + "," + _u6e1u6e4u6e4u6e2._ۡۤۧۡ() + ")",
				run("return $1(1), $1(12), $1(13)", new MonthNameFunction(null)));
	}
}
