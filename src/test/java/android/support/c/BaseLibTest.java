package android.support.c;

import static org.junit.Assert.*;

import android.ext.AppRunner;
import android.ext.Script;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The base library's functions, each run from the app's start (see AppRunner.runLib). */
@RunWith(RobolectricTestRunner.class)
public class BaseLibTest {
	private static String run(String lua) throws Exception {
		Script s = AppRunner.runLib(lua);
		assertNull(s.error, s.error);
		return s.result.tojstring();
	}

	/** The first line of an error value (the rest is its trace). */
	private static String err(String lua) throws Exception {
		Script s = AppRunner.runLib(lua);
		assertNull(s.result);
		return s.error.split("\n")[0];
	}

	@Test
	public void printsValuesWithTheirTextForms() throws Exception {
		assertEquals("(nil,table,T!,255,10,nil,b,b,3)", run("local t = setmetatable({}, {__tostring = function() return 'T!' end})\n"
				+ "print(t, 1.5, nil, true)\n"
				+ "return type(nil), type({}), tostring(t), tonumber('ff', 16), tonumber(' 10 '), tonumber('z'), select(2, 'a', 'b', 'c'), select(-1, 'a', 'b'), select('#', 1, nil, 3)"));
		assertEquals("T!\t1.5\tnil\ttrue\n", AppRunner.output);
		assertEquals("test:1: bad argument #2 (base out of range)", err("tonumber('1', 99)"));
		assertEquals("test:1: bad argument #1 (index out of range)", err("select(0)"));
		assertTrue(err("tostring(setmetatable({}, {__tostring = function() return {} end}))").contains("'__tostring' must return a string"));
		assertEquals("test:1: bad argument #1 (value expected)", err("type()"));
	}

	@Test
	public void rawAccessAndIterationSkipMetamethods() throws Exception {
		assertEquals("(true,false,idx,nil,1,99,0,3,1p2q,nil,1,locked,false)", run(
				"local mt = {__index = function() return 'idx' end, __eq = function() return true end, __len = function() return 99 end}\n"
				+ "local a, b = setmetatable({}, mt), setmetatable({}, mt)\n"
				+ "rawset(a, 'k', 1)\n"
				+ "local n = 0 for k, v in pairs({x = 1, y = 2}) do n = n + v end\n"
				+ "local s = '' for i, v in ipairs({'p', 'q', nil, 'r'}) do s = s .. i .. v end\n"
				+ "local p = setmetatable({}, {__metatable = 'locked'})\n"
				+ "return a == b, rawequal(a, b), a.zz, rawget(a, 'zz'), rawget(a, 'k'), #a, rawlen(a), n, s, next({}), next({7}), getmetatable(p), (pcall(setmetatable, p, {}))"));
		assertEquals("test:1: cannot change a protected metatable", err("setmetatable(setmetatable({}, {__metatable = 1}), {})"));
		assertEquals("test:1: bad argument #1 (table expected, got no value)", err("for i in ipairs() do end"));
		assertEquals("test:1: table expected, got number", err("rawset(1, 2, 3)"));
		assertEquals("test:1: bad argument #2 (nil or table expected)", err("setmetatable({})"));
		assertEquals("test:1: invalid key to 'next'", err("next({}, 'nokey')"));
	}

	@Test
	public void errorsAreRaisedAndCaught() throws Exception {
		String r = run("local ok1, e1 = pcall(error, {code = 7})\n"
				+ "local ok2, e2 = pcall(error, 'msg', 0)\n"
				+ "local function f() error('deep', 2) end\n"
				+ "local ok3, e3 = pcall(function()\n f()\n end)\n"
				+ "local ok4, e4 = xpcall(function() error('x') end, function(m) return 'handled: ' .. m end)\n"
				+ "local ok5, a, b = pcall(function(x, y) return x + y, 'r' end, 1, 2)\n"
				+ "local ok6, e6 = pcall(assert, false)\n"
				+ "local ok7, e7 = pcall(assert, nil, 'why')\n"
				+ "return ok1, e1.code, e2, e3, e4, ok5, a, b, e6, e7, assert(1, 2)");
		assertTrue(r, r.startsWith("(false,7,msg,test:5: deep\n"));
		assertTrue(r, r.contains(",handled: test:7: x\n"));
		assertTrue(r, r.contains(",true,3,r,assertion failed!\n"));
		assertTrue(r, r.endsWith(",why,1,2)"));
		assertEquals("(false,H:test:1: attempt to perform arithmetic on a nil value",
				run("return xpcall(function() local x = nil + 1 end, function(m) return 'H:' .. m end)").split("\n")[0]);
		assertEquals("test:1: bad argument #1 to 'assert' (value expected)", err("assert()"));
		assertEquals("test:1: bad argument #1 (value expected)", err("pcall()"));
	}

	@Test
	public void loadsChunksFromTextReadersAndFiles() throws Exception {
		File f = File.createTempFile("lib", ".lua");
		f.deleteOnExit();
		Files.write(f.toPath(), "return 'from file', ...".getBytes());
		String r = run("local parts, i = {'return ', '\"re', 'ader\"'}, 0\n"
				+ "local g = load(function() i = i + 1 return parts[i] end)\n"
				+ "local h = load('return x', 'chunk', 't', {x = 5})\n"
				+ "local bad, msg = load('return +')\n"
				+ "local bin, msg2 = load('return 1', 'c', 'b')\n"
				+ "local none, msg3 = loadfile('nofile.lua')\n"
				+ "return load('return 1 + ...')(41), g(), h(), bad, msg, bin, msg2, loadfile('" + f.getName() + "')(7), dofile('" + f.getPath() + "'), none, msg3");
		assertTrue(r, r.matches("\\(42,reader,5,nil,\\[string \"return \\+\"\\]:1: unexpected symbol.*,nil,attempt to load a text chunk \\(mode is 'b'\\),"
				+ "from file,from file,nil,.*nofile.lua.*\\)"));
		assertEquals("test:1: bad argument #1 to 'load' (string or function expected, got table)", err("load({})"));
		assertTrue(err("dofile('nofile.lua')").contains("nofile.lua"));
	}

	@Test
	public void collectsGarbageAndRunsTheAppExtras() throws Exception {
		assertEquals("(0,number,true,900150983cd24fb0d6963f7d28e17f72,true,false,false,true,false,1,1,m)", run(
				"return collectgarbage(), type(collectgarbage('count')), collectgarbage('step'), md5('abc'),"
				+ " equals('1', 1), equals({}, {}), equals('a', 'b'), equals(print, print),"
				+ " (Coroutine(function() error('in co') end)), assert2(1, 1, 'm')"));
		assertEquals("(true,3)", run("return Coroutine(function(a, b) return a + b end, 1, 2)"));
		assertEquals("test:1: 1 (1) ~= 2 (2): numbers differ", err("assert2(1, 2, 'numbers differ')"));
		assertEquals("test:1: 1 ~= 1: assertion failed!", err("assert2(1, '1')"));
		assertEquals("test:1: bad argument #1 (invalid option 'bogus')", err("collectgarbage('bogus')"));
		assertEquals("test:1: string expected, got nil", err("md5()"));
		assertEquals("test:1: bad argument #1 (function expected, got number)", err("Coroutine(5)"));
	}

	@Test
	public void loadRecorderFailsOnADataFileShorterThanItsIndex() throws Exception {
		AppRunner.run("return");
		File dir = Files.createTempDirectory("rec").toFile();
		BaseLib$DebugLoad d = new BaseLib$DebugLoad(new BaseLib(), new File(dir, "s.lua").getPath());
		d.index.writeInt(10);
		d.data.write(new byte[3]);
		Thread end = new Thread(d::end);
		end.setDaemon(true);
		end.start();
		end.join(30000);
		assertFalse(end.isAlive());
		assertTrue(d.dataFile.exists());
	}
}
