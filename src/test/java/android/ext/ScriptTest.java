/*
 * Runs Lua source, a precompiled chunk and failing scripts through AppRunner, and checks the
 * returned values, or the error text and echoed output.
 */
package android.ext;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.luaj.vm2.compiler.DumpState;
import org.luaj.vm2.compiler.LuaC;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptTest {
	@Test
	public void runsAScriptFileFromTheStart() throws Exception {
		Script script = AppRunner.run(String.join("\n",
				"local t, s = {}, 0",
				"for i = 1, 5 do t[#t + 1] = i * i end",
				"for _, v in function(a, i) i = i + 1 if a[i] then return i, a[i] end end, t, 0 do s = s + v end",
				"local i = 0 while i < 3 do i = i + 1 end repeat i = i - 1 until i == 1",
				"local function counter() local c = 0 return function() c = c + 1 return c end, function() return c end end",
				"local inc, get = counter() inc() inc()",
				"local function pack(...) return unset and 0 or #{...}, ... end",
				"local function down(n) if n == 0 then return 'bottom' end return down(n - 1) end",
				"g = {name = 'x' .. 1, [2] = true, nested = {deep = 2.5}}",
				"return s, i, get(), down(200000), g.name, g.nested.deep, pack(7, 8)"));
		assertNull(script.error);
		// The squares of 1 to 5 sum to 55. The while loop reaches 3 and the repeat brings i down
		// to 1, and the counter was incremented twice. down(200000) finishes because "return
		// down(n - 1)" is a tail call, unlike f in the error test. pack returns 2 because unset is
		// nil, followed by 7 and 8.
		assertEquals("(55,1,2,bottom,x1,2.5,2,7,8)", script.result.tojstring());
	}

	@Test
	public void runsAPrecompiledChunk() throws Exception {
		File f = File.createTempFile("chunk", ".luac");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// The source is compiled with luaj and dumped with debug information stripped (the
			// last argument), then run just like a source file.
			DumpState.dump(LuaC.instance.compile(new ByteArrayInputStream("local a = ... return 6 * 7, 'bin'".getBytes()), "=chunk"), out, true);
		}
		assertEquals("(42,bin)", AppRunner.runFile(f).result.tojstring());
	}

	@Test
	public void reportsErrorsWithFileAndLine() throws Exception {
		Script script = AppRunner.run("local x = 1\nlocal y = nil\nreturn x + y\n");
		assertNull(script.result);
		assertTrue(script.error, script.error.matches("(?s).*script\\d*\\.lua:3: attempt to perform arithmetic on a nil value.*stack traceback.*"));
		assertTrue(AppRunner.output.contains(":3: attempt"));
		assertNotNull(MainService.instance);
		Script bad = AppRunner.run("local = 1");
		assertTrue(bad.error, bad.error.contains(":1:"));
		Script deep = AppRunner.run("local function f(n) return 1 + f(n + 1) end return f(1)");
		assertTrue(deep.error, deep.error.contains("StackOverflowError") && AppRunner.output.contains(deep.error));
	}
}
