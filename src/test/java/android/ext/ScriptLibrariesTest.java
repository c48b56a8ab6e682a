/*
 * Exercises the script libraries through Libs.call. Each test builds a Lua function that uses
 * coroutine, io, file or saveVariable, calls it, and checks the joined results plus side effects
 * on disk and in the script's globals. The Lua code can use those names only because Libs re-binds
 * the libraries before the call.
 */
package android.ext;

import static org.junit.Assert.*;

import android.support.c.OneArgFunction;
import app.shell.CallFrame;
import app.shell.LuaThread;
import app.shell.CoroutineThread;
import app.shell.LuaError;
import app.shell.LuaString;
import app.shell.LuaValue;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptLibrariesTest {
	private static LuaValue str(String s) {
		return LuaValue.valueOf(s);
	}

	private static String tmp() throws IOException {
		File d = Files.createTempDirectory("lib").toFile();
		d.deleteOnExit();
		return d.getPath();
	}

	@Test
	public void coroutinesPassValuesAndGoThroughTheirStates() throws Exception {
		CallFrame r = Libs.call(String.join("\n",
				"return function()",
				"  local _, ismain = coroutine.running()",
				"  local seen, outer = {}",
				"  outer = coroutine.create(function(a, b)",
				"    coroutine.resume(coroutine.create(function() seen.normal = coroutine.status(outer) end))",
				"    seen.running = coroutine.status(outer)",
				"    local _, m = coroutine.running() seen.main = m",
				"    local c, d = coroutine.yield(a + b, a * b)",
				"    return c .. d",
				"  end)",
				"  local st0 = coroutine.status(outer)",
				"  local ok1, s, p = coroutine.resume(outer, 3, 4)",
				"  local st1 = coroutine.status(outer)",
				"  local ok2, cd = coroutine.resume(outer, 'x', 'y')",
				"  local gen = coroutine.wrap(function(n) for i = 1, n do coroutine.yield(i * 10) end return 'end' end)",
				"  return st0, ok1, s, p, st1, seen.normal, seen.running, seen.main, ok2, cd, coroutine.status(outer), ismain, gen(2), gen(), gen()",
				"end"));
		// Resuming with 3 and 4 yields 7 and 12. A coroutine resumed from inside outer sees it as
		// normal; inside itself outer is running and is not the main thread. The second resume
		// passes x and y, which are joined to xy, leaving outer dead. The wrapped generator gives
		// 10 and 20 for n = 2, then returns 'end'.
		assertEquals("(suspended,true,7,12,suspended,normal,running,false,true,xy,dead,true,10,20,end)", r.tojstring());
	}

	@Test
	public void coroutineErrorsComeBackFromResume() throws Exception {
		CallFrame r = Libs.call(String.join("\n",
				"return function()",
				"  local co = coroutine.create(function() local t return t.x end)",
				"  local ok, msg = coroutine.resume(co)",
				"  return ok, msg, coroutine.status(co), coroutine.resume(co)",
				"end"));
		// A runtime error inside a coroutine returns false and a message from resume and leaves
		// the coroutine dead. Resuming it again gives false and "cannot resume dead coroutine".
		// The message is checked separately because it includes a position.
		assertEquals("false(dead,false,cannot resume dead coroutine)", r.arg1().tojstring() + r.subargs(3).tojstring());
		assertTrue(r.arg(2).tojstring(), r.arg(2).tojstring().contains("attempt to index"));
		// An error inside wrap, or a yield outside any coroutine, raises instead, so it escapes
		// Libs.call as a LuaError.
		LuaError e = assertThrows(LuaError.class, () -> Libs.call("return function() return coroutine.wrap(function() local n return n + 1 end)() end"));
		assertTrue(e.getMessage(), e.getMessage().contains("attempt to perform arithmetic"));
		e = assertThrows(LuaError.class, () -> Libs.call("return function() coroutine.yield(1) end"));
		assertTrue(e.getMessage(), e.getMessage().contains("cannot yield main thread"));
	}

	@Test
	public void aDroppedCoroutineEndsItsThread() throws Exception {
		// The coroutine is left suspended after its first yield, with status 1.
		LuaThread co = (LuaThread) Libs.call("return function() local co = coroutine.create(function() coroutine.yield() end) coroutine.resume(co) return co end").arg1();
		CoroutineThread state = co.state;
		assertEquals(1, state.status);
		co = null;
		// Both references, the local and the script holding the result, are dropped so the
		// coroutine becomes unreachable. The loop then forces collection for up to about 20
		// seconds, until the status is 4 and an error is set.
		Libs.script = null;
		for (int i = 0; i < 200 && (state.status != 4 || CoroutineThread.getError(state) == null); i++) {
			System.gc();
			Thread.sleep(100);
		}
		assertEquals(4, state.status);
		assertNotNull(CoroutineThread.getError(state));
	}

	@Test
	public void ioWritesReadsSeeksAndIterates() throws Exception {
		String path = tmp() + "/io.txt";
		CallFrame r = Libs.call(String.join("\n",
				"return function(path)",
				"  local f = io.open(path, 'w')",
				"  local t0 = io.type(f)",
				"  f:write('one\\n', 'two\\n', 3, '\\n')",
				"  f:close()",
				"  f = io.open(path)",
				"  local l1, c, rest = f:read('*l'), f:read(2), f:read('*a')",
				"  local pos = f:seek('set', 4)",
				"  local again, size = f:read('*l'), f:seek('end')",
				"  f:close()",
				"  local n = 0",
				"  for line in io.lines(path) do n = n + 1 end",
				"  io.input(path)",
				"  local first = io.read()",
				"  local tf = io.tmpfile()",
				"  io.output(tf)",
				"  io.write('abc', 12)",
				"  tf:seek('set')",
				"  return t0, io.type(f), io.type(42), l1, c, rest, pos, again, size, n, first, tf:read('*a')",
				"end"), str(path));
		// The file holds "one\ntwo\n3\n", 10 bytes. Reading a line gives one, then two bytes give
		// tw, and the rest is "o\n3\n". Seeking to 4 and reading a line gives two, seeking to the
		// end reports 10, and lines counts 3. The temporary file returns what io.write sent it,
		// "abc12".
		assertEquals("(file,closed file,nil,one,tw,o\n3\n,4,two,10,3,one,abc12)", r.tojstring());
	}

	@Test
	public void ioAnswersAMissingFileWithNilAndAMessage() throws Exception {
		String dir = tmp();
		// A missing file answers nil plus a message naming the path rather than raising; an
		// invalid mode raises an argument error.
		CallFrame r = Libs.call("return function(p) return io.open(p) end", str(dir + "/missing.txt"));
		assertTrue(r.arg1().isnil());
		assertTrue(r.arg(2).tojstring(), r.arg(2).tojstring().contains("missing.txt"));
		LuaError e = assertThrows(LuaError.class, () -> Libs.call("return function(p) return io.open(p, 'x') end", str(dir + "/m")));
		assertTrue(e.getMessage(), e.getMessage().matches("bad argument #2 to '.*open' \\(invalid mode 'x'\\)"));
	}

	@Test
	public void ioGivesAnEmptyFileForTheAppsOwnFiles() throws Exception {
		// Files under the app's data directory are kept out of the script's reach: reads see empty
		// content, writes leave no file, and the real file is unchanged.
		File own = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "own.txt");
		own.getParentFile().mkdirs();
		Files.write(own.toPath(), "secret".getBytes());
		File kept = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "new.txt");
		CallFrame r = Libs.call("return function(p, q) local f = io.open(q, 'w') f:write('x') f:close() return io.open(p):read('*a') end",
				str(own.getPath()), str(kept.getPath()));
		assertEquals("", r.tojstring());
		assertFalse(kept.exists());
		assertEquals("secret", new String(Files.readAllBytes(own.toPath())));
	}

	@Test
	public void fileCreatesSizesListsAndDates() throws Exception {
		String dir = tmp();
		new File(dir, "old").createNewFile();
		// 86400000 × 365 × 30 ms puts the file 30 years' worth of days after the epoch, so its
		// lastTime must differ from that of the new directory.
		new File(dir, "old").setLastModified(86400000L * 365 * 30);
		CallFrame r = Libs.call(String.join("\n",
				"return function(dir)",
				"  local made, again = file.create(dir .. '/a/b'), file.create(dir .. '/a/b')",
				"  local f = io.open(dir .. '/a/b/x.bin', 'w')",
				"  for i = 1, 256 do f:write('abcdefgh') end",
				"  f:close()",
				"  local list = file.list(dir .. '/a')",
				"  return made, again, file.size(dir .. '/a', false) == 2048, file.size(dir .. '/a/b/x.bin'), list[1], #list,",
				"    file.list(dir .. '/a/b/x.bin'), file.lastTime(dir .. '/old') ~= file.lastTime(dir .. '/a'), file.lastTime(dir)",
				"end"), str(dir));
		assertEquals("(true,false,true)", LuaValue.varargsOf(new LuaValue[] {r.arg(1), r.arg(2), r.arg(3)}).tojstring());
		// 256 writes of 8 bytes make 2048 bytes, which the directory's size with false counts
		// exactly. The file's own size is formatted as 2.0 followed by a non-digit.
		assertTrue(r.arg(4).tojstring(), r.arg(4).tojstring().matches("2\\.0\\D"));
		assertEquals(dir + "/a/b", r.arg(5).tojstring());
		// Listing a returns the full path of b as its only entry. Listing a plain file gives a
		// string, and a directory's lastTime is a 19-character string.
		assertEquals(1, r.arg(6).toint());
		assertEquals(LuaValue.TSTRING, r.arg(7).type());
		assertTrue(r.arg(8).toboolean());
		assertEquals(19, r.arg(9).length());
		// The global file table must not serve as __index for strings, or method calls on strings
		// would reach file functions.
		LuaValue index = LuaString.s_metatable == null ? null : LuaString.s_metatable.get(LuaValue.INDEX);
		assertNotSame(Libs.script.globals.get("file"), index);
	}

	@Test
	public void savedVariablesReadBackEqual() throws Exception {
		String dir = tmp();
		OneArgFunction dofile = new OneArgFunction() {
			@Override
			public LuaValue call(LuaValue p) {
				try (FileInputStream in = new FileInputStream(p.tojstring())) {
					// Loads the saved file as a text chunk into the same globals and runs it,
					// turning I/O failures into a LuaError.
					return Libs.script.globals.loadChunk(in, "=saved", "t", Libs.script.globals).arg1().call();
				} catch (IOException e) {
					throw new LuaError(e);
				}
			}
		};
		CallFrame r = Libs.call(String.join("\n",
				"return function(dir, dofile)",
				"  local t = {10, 'two', [5] = false, name = 'a\\'b\\n', inner = {deep = 2.5}}",
				"  t.inner.up = t t[t.inner] = 'key'",
				"  local e1 = saveVariable(t, dir .. '/t.lua')",
				"  local e2 = saveVariable('it\\'s', dir .. '/s.lua')",
				"  local e3 = saveVariable(-7.5, dir .. '/n.lua')",
				"  local u = dofile(dir .. '/t.lua')",
				"  return e1, e2, e3, u[1], u[2], u[5], u.name == t.name, u.inner.deep, u.inner.up == u, u[u.inner], u[3],",
				"    dofile(dir .. '/s.lua'), dofile(dir .. '/n.lua'), saveVariable(1, dir .. '/no/such.lua') ~= nil",
				"end"), str(dir), dofile);
		assertEquals("(nil,nil,nil,10,two,false,true,2.5,true,key,nil,it's,-7.5,true)", r.tojstring());
		long written = 0;
		for (String f : new String[] {"t", "s", "n"}) written += new File(dir, f + ".lua").length();
		// writeBytes equals exactly the bytes of the three saved files, so the failed save added
		// nothing.
		assertEquals(written, Libs.script.globals.writeBytes);
		assertTrue(Libs.script.globals.openFiles.contains(dir + "/t.lua"));
	}
}
