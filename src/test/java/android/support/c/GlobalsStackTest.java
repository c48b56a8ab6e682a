package android.support.c;

import static org.junit.Assert.*;

import android.ext.AppRunner;
import android.ext.Script;
import app.shell.CallFrame;
import app.shell.LuaValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The named environments, reached by scripts run from the app's start through their registered table. */
@RunWith(RobolectricTestRunner.class)
public class GlobalsStackTest {
	static final String[] METHODS = {"newGlobalsStack", "isable", "setGlobals", "getGlobals", "deleteGlobals",
		"getValue", "setValue", "isempty", "clearAll", "tostring", "newScriptMap", "run", "interrupt"};

	/** Runs lua from the start, each $method standing for the registered function of that GlobalsStack method. */
	static Script run(String lua) throws Exception {
		LuaValue g = AppRunner.run("").globals;
		for (CallFrame t = g.next(LuaValue.NIL); !t.arg1().isnil(); t = g.next(t.arg1()))
			if (t.arg(2).istable() && t.arg(2).next(LuaValue.NIL).arg(2) instanceof GlobalsStackFunction)
				for (CallFrame f = t.arg(2).next(LuaValue.NIL); !f.arg1().isnil(); f = t.arg(2).next(f.arg1()))
					lua = lua.replace("$" + METHODS[((GlobalsStackFunction) f.arg(2)).opcode] + "(",
							"_ENV[\"" + t.arg1() + "\"][\"" + f.arg1() + "\"](");
		Script s = AppRunner.run(lua);
		assertNull(s.error, s.error);
		return s;
	}

	@Test
	public void scriptsStoreReadListDeleteAndClearNamedEnvironments() throws Exception {
		Script a = run("x = 5 $newGlobalsStack() return $setGlobals('one', _G), $setGlobals('two', _G), $setGlobals('bad', 1)");
		assertEquals("(true,true,false)", a.result.tojstring());
		Script b = run("x = 1 $setGlobals('three', _G) return $getValue('one', 'x'), $setValue('one', 'y', 7), x,"
				+ " $isempty(), $tostring(), $deleteGlobals('two'), $getGlobals('two'), $clearAll(), $isempty(), $isable()");
		assertEquals("(5,true,1,false,true,nil,true,true,false)", b.result.tojstring().replaceFirst(",[^,]*three[^,]*", ""));
		assertEquals(7, a.globals.get("y").toint());
	}

	@Test
	public void aScriptStartsAnotherUnderANameAndStopsItByName() throws Exception {
		Script s = run("$run('local n = 0 while true do n = n + 1 end', 'loop') return $interrupt('none'), $interrupt('loop')");
		assertEquals("(false,true)", s.result.tojstring());
		Script loop = GlobalsStack.scripts.get("loop");
		for (int i = 0; i < 500 && loop.isAlive(); i++) Thread.sleep(10);
		assertTrue(loop.error, loop.error.contains("interrupted"));
	}
}
