/*
 * Sets up the script runtime's base library: when the loader calls it, it binds the core functions
 * and the drawing functions into the given globals table, each under its own name and an alias.
 * The functions for assertion, error handling, loading, printing, metatables and xpcall are bound
 * only when globals.fullVersion is set. The instance also becomes the globals' resource finder, so
 * loadFile opens files through findResource and then compiles them through loadStream. When a
 * debugLoad recorder is attached, debugLoad copies the source of each loaded chunk into it.
 */
package android.support.c;

import android.ext.Log;
import android.ext.Script;
import android.os.Build;
import android.support.util.Globals;
import android.system.Os;
import android.system.OsConstants;

import app.script.MainHelper;

import app.shell.CallFrame;
import app.shell.LuaClosure;
import app.shell.LuaBase;
import app.shell.LuaError;
import app.shell.LuaString;
import app.shell.LuaValue;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BaseLib extends TwoArgFunction implements ResourceFinder {

	/**
	 * Encoded text holding every name and message this class uses. Each piece is a contiguous
	 * slice that is decoded with its own key, and the ranges in call() follow one another in order
	 * (46–48, 48–56, … 419–425). Inserting or removing an entry shifts every later slice, so all
	 * of those ranges and keys would have to change with it.
	 */
	private static short[] stringTable = {(short) 28655, (short) 28567,
			(short) 28567, (short) 28604, (short) 28583, (short) 28603,
			(short) 28604, (short) 28602, (short) 28577, (short) 28582,
			(short) 28591, (short) 28655, (short) 28648, (short) 28581,
			(short) 28605, (short) 28603, (short) 28604, (short) 28648,
			(short) 28602, (short) 28589, (short) 28604, (short) 28605,
			(short) 28602, (short) 28582, (short) 28648, (short) 28585,
			(short) 28648, (short) 28603, (short) 28604, (short) 28602,
			(short) 28577, (short) 28582, (short) 28591, (short) 28644,
			(short) 28648, (short) 28591, (short) 28583, (short) 28604,
			(short) 28648, (short) 28655, (short) 25833, (short) 25838,
			(short) 25830, (short) 25833, (short) 26567, (short) 26569,
			(short) 28614, (short) 28638, (short) 26415, (short) 26406,
			(short) 26421, (short) 26402, (short) 26403, (short) 26425,
			(short) 26431, (short) 26430, (short) 32715, (short) 32754,
			(short) 32742, (short) 32679, (short) 32690, (short) 32681,
			(short) 32692, (short) 32679, (short) 32687, (short) 32752,
			(short) 32750, (short) 32755, (short) 32751, (short) 32679,
			(short) 32715, (short) 32754, (short) 32742, (short) 32749,
			(short) 32679, (short) 32692, (short) 32681, (short) 32695,
			(short) 32681, (short) 32694, (short) 32686, (short) 30050,
			(short) 30064, (short) 30064, (short) 30054, (short) 30065,
			(short) 30071, (short) 27885, (short) 27903, (short) 27903,
			(short) 27881, (short) 27902, (short) 27896, (short) 27838,
			(short) 28148, (short) 28152, (short) 28155, (short) 28155,
			(short) 28146, (short) 28148, (short) 28131, (short) 28144,
			(short) 28150, (short) 28133, (short) 28149, (short) 28150,
			(short) 28144, (short) 28146, (short) 31242, (short) 31233,
			(short) 31240, (short) 31239, (short) 31234, (short) 31243,
			(short) 23337, (short) 23358, (short) 23358, (short) 23331,
			(short) 23358, (short) 25797, (short) 25799, (short) 25814,
			(short) 25807, (short) 25799, (short) 25814, (short) 25795,
			(short) 25814, (short) 25795, (short) 25792, (short) 25806,
			(short) 25799, (short) 25729, (short) 25730, (short) 25740,
			(short) 25737, (short) 29071, (short) 29068, (short) 29058,
			(short) 29063, (short) 29061, (short) 29066, (short) 29071,
			(short) 29062, (short) 24301, (short) 24318, (short) 24316,
			(short) 24305, (short) 24305, (short) 28226, (short) 28224,
			(short) 28251, (short) 28252, (short) 28230, (short) 26079,
			(short) 26060, (short) 26074, (short) 26056, (short) 26076,
			(short) 26072, (short) 26060, (short) 26049, (short) 28217,
			(short) 28202, (short) 28220, (short) 28204, (short) 28206,
			(short) 28223, (short) 32256, (short) 32275, (short) 32261,
			(short) 32286, (short) 32279, (short) 32284, (short) 29093,
			(short) 29110, (short) 29088, (short) 29092, (short) 29106,
			(short) 29091, (short) 30413, (short) 30427, (short) 30418,
			(short) 30427, (short) 30429, (short) 30410, (short) 25811,
			(short) 25797, (short) 25812, (short) 25805, (short) 25797,
			(short) 25812, (short) 25793, (short) 25812, (short) 25793,
			(short) 25794, (short) 25804, (short) 25797, (short) 24519,
			(short) 24540, (short) 24541, (short) 24518, (short) 24542,
			(short) 24529, (short) 24534, (short) 24513, (short) 23666,
			(short) 23657, (short) 23669, (short) 23666, (short) 23668,
			(short) 23663, (short) 23656, (short) 23649, (short) 28242,
			(short) 28255, (short) 28246, (short) 28227, (short) 28790,
			(short) 28786, (short) 28798, (short) 28792, (short) 28794,
			(short) 32467, (short) 32450, (short) 32460, (short) 32024,
			(short) 32012, (short) 32008, (short) 32028, (short) 32017,
			(short) 32014, (short) 29176, (short) 29166, (short) 29181,
			(short) 29163, (short) 29151, (short) 29173, (short) 29166,
			(short) 29183, (short) 29168, (short) 29177, (short) 24758,
			(short) 24736, (short) 24755, (short) 24741, (short) 24706,
			(short) 24736, (short) 24765, (short) 24757, (short) 24736,
			(short) 24759, (short) 24737, (short) 24737, (short) 28870,
			(short) 28880, (short) 28867, (short) 28885, (short) 28910,
			(short) 28875, (short) 28876, (short) 28871, (short) 27026,
			(short) 27012, (short) 27031, (short) 27009, (short) 27046,
			(short) 27039, (short) 27029, (short) 27010, (short) 27011,
			(short) 27012, (short) 27027, (short) 32146, (short) 32132,
			(short) 32151, (short) 32129, (short) 32164, (short) 32147,
			(short) 32149, (short) 32130, (short) 26450, (short) 26436,
			(short) 26455, (short) 26433, (short) 26469, (short) 26453,
			(short) 26455, (short) 26458, (short) 26451, (short) 26450,
			(short) 25573, (short) 25587, (short) 25568, (short) 25590,
			(short) 25557, (short) 25572, (short) 25593, (short) 25589,
			(short) 25178, (short) 25183, (short) 25163, (short) 25166,
			(short) 25179, (short) 25162, (short) 25211, (short) 25162,
			(short) 25175, (short) 25179, (short) 25351, (short) 25360,
			(short) 25368, (short) 25370, (short) 25347, (short) 25360,
			(short) 25396, (short) 25369, (short) 25369, (short) 32354,
			(short) 32373, (short) 32381, (short) 32383, (short) 32358,
			(short) 32373, (short) 32340, (short) 32354, (short) 32369,
			(short) 32359, (short) 28404, (short) 28386, (short) 28403,
			(short) 28360, (short) 28405, (short) 28398, (short) 28384,
			(short) 28398, (short) 28393, (short) 28962, (short) 28980,
			(short) 28965, (short) 28931, (short) 28976, (short) 28991,
			(short) 28982, (short) 28980, (short) 32223, (short) 32201,
			(short) 32216, (short) 32255, (short) 32207, (short) 32222,
			(short) 32201, (short) 32201, (short) 32194, (short) 32223,
			(short) 32196, (short) 32195, (short) 32216, (short) 32223,
			(short) 31480, (short) 31470, (short) 31487, (short) 31448,
			(short) 31487, (short) 31474, (short) 31463, (short) 31470,
			(short) 24449, (short) 24471, (short) 24454, (short) 24485,
			(short) 24475, (short) 24470, (short) 24454, (short) 24474,
			(short) 24483, (short) 24486, (short) 24498, (short) 24503,
			(short) 24482, (short) 24499, (short) 24466, (short) 24484,
			(short) 24503, (short) 24481, (short) 25498, (short) 25503,
			(short) 25482, (short) 25499, (short) 25530, (short) 25484,
			(short) 25503, (short) 25478, (short) 30847, (short) 30796,
			(short) 30807, (short) 30810, (short) 30797, (short) 30800,
			(short) 30806, (short) 30807, (short) 30817, (short) 22586,
			(short) 22579, (short) 22626, (short) 30035, (short) 30043,
			(short) 30024, (short) 30026, (short) 30023, (short) 30023,
			(short) 29384, (short) 29379, (short) 29406, (short) 29394,
			(short) 23777, (short) 23792, (short) 23800, (short) 23779,
			(short) 23778, (short) 22908, (short) 22885, (short) 22900,
			(short) 22908, (short) 22887, (short) 22886, (short) 28567,
			(short) 28592, (short) 28600, (short) 28605, (short) 28596,
			(short) 28597, (short) 28657, (short) 28582, (short) 28579,
			(short) 28600, (short) 28581, (short) 28596, (short) 28657,
			(short) 28605, (short) 28606, (short) 28598, (short) 28657,
			(short) 28599, (short) 28600, (short) 28605, (short) 28596,
			(short) 28657, (short) 28599, (short) 28579, (short) 28606,
			(short) 28604, (short) 28657, (short) 25333, (short) 25298,
			(short) 25306, (short) 25311, (short) 25302, (short) 25303,
			(short) 25235, (short) 25284, (short) 25281, (short) 25306,
			(short) 25287, (short) 25302, (short) 25235, (short) 25311,
			(short) 25308, (short) 25300, (short) 25235, (short) 25301,
			(short) 25306, (short) 25311, (short) 25302, (short) 26915,
			(short) 26913, (short) 26926, (short) 26926, (short) 26927,
			(short) 26932, (short) 26976, (short) 26927, (short) 26928,
			(short) 26917, (short) 26926, (short) 26976, (short) 17278,
			(short) 17252, (short) 17162, (short) 17195, (short) 17252,
			(short) 17207, (short) 17201, (short) 17191, (short) 17196,
			(short) 17252, (short) 17186, (short) 17197, (short) 17192,
			(short) 17185, (short) 17252, (short) 17195, (short) 17206,
			(short) 17252, (short) 17184, (short) 17197, (short) 17206,
			(short) 17185, (short) 17191, (short) 17200, (short) 17195,
			(short) 17206, (short) 17213, (short) -13322, (short) -13321,
			(short) -13332, (short) -13384, (short) -13314, (short) -13321,
			(short) -13331, (short) -13322, (short) -13316, (short) -13406,
			(short) -13384};
	
	// XOR-decodes the slice [begin, end) of stringTable with the given key
	private static String decrypt(int begin, int end, int key) {
	        // The output length is end minus begin, so begin must not exceed end. For example,
	        // decrypt(46, 48, k) yields a two-character string.
	        char[] d = new char[end - begin];
	        for (int i = 0, n = end - begin; i < n; i ++) {
	            // XOR is done in int, and the cast to char keeps only the low 16 bits. That is why
	            // a negative key, as used with the last slice, still decodes to ordinary chars.
	            d[i] = (char) (stringTable[begin + i] ^ key);
	        }
	        return new String(d);
	}

    private static int scramble(int input) {
        int[] regs = new int[4];
        int result;
        regs[3] = 255 & input >> 24;
        regs[2] = 255 & input >> 16;
        regs[1] = 255 & input >> 8;
        regs[0] = 255 & input;

        for (int i = 0; i < regs.length; i++)
            regs[i] ^= 0x1a19e575;

        result = 255 & regs[0];
        result |= (255 & regs[1]) << 8;
        result |= (255 & regs[2]) << 16;
        result |= (255 & regs[3]) << 24;

        return result;
    }
	
    public static void main(String[] args) throws Throwable {
    }

	/**
	 * Set on each call(); findResource, debugLoad and loadFile all depend on it, so none of them
	 * may run before call().
	 */
	Globals globals;

	/**
	 * Optional recorder for the source of loaded chunks; while it is null, debugLoad passes
	 * streams through untouched.
	 */
	public BaseLib$DebugLoad debugLoad = null;

	/**
	 * Read buffer shared by all file captures in debugLoad. It is allocated lazily, only once, and
	 * reused afterwards.
	 */
	byte[] debugLoadBuf = null;

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		// checkglobals requires env to be the Globals table itself, so this library can only be
		// installed into a Globals table, never into an ordinary table.
		globals = env.checkglobals();
		// Installing this instance as finder routes every loadFile through findResource below.
		globals.finder = this;
		globals.baselib = this;
		// every function is registered under its own name and under its alias
		if (globals.fullVersion) {
			// Binds the environment to a name so that scripts can reach the table itself.
			env.set(decrypt(46, 48, 28569), env);
			// Binds a decoded string value, not a function, under the second name.
			env.set(decrypt(48, 56, 26480), decrypt(56, 81, 32647));
			LuaValue fn = new BaseLib$_assert();
			env.set(decrypt(81, 87, 29955), fn);
			env.set(Script.alias(decrypt(81, 87, 29955)), fn);
			fn = new BaseLib$assert2();
			env.set(decrypt(87, 94, 27788), fn);
			env.set(Script.alias(decrypt(87, 94, 27788)), fn);
			fn = new BaseLib$collectgarbage();
			env.set(decrypt(94, 108, 28055), fn);
			env.set(Script.alias(decrypt(94, 108, 28055)), fn);
			// dofile, load, loadfile, pcall and print are built with this library instance, unlike
			// the stateless functions such as error, which take no argument.
			fn = new BaseLib$dofile(this);
			env.set(decrypt(108, 114, 31342), fn);
			env.set(Script.alias(decrypt(108, 114, 31342)), fn);
			fn = new BaseLib$error();
			env.set(decrypt(114, 119, 23372), fn);
			env.set(Script.alias(decrypt(114, 119, 23372)), fn);
			fn = new BaseLib$getmetatable();
			env.set(decrypt(119, 131, 25762), fn);
			env.set(Script.alias(decrypt(119, 131, 25762)), fn);
			fn = new BaseLib$load(this);
			env.set(decrypt(131, 135, 25837), fn);
			env.set(Script.alias(decrypt(131, 135, 25837)), fn);
			fn = new BaseLib$loadfile(this);
			env.set(decrypt(135, 143, 29155), fn);
			env.set(Script.alias(decrypt(135, 143, 29155)), fn);
			fn = new BaseLib$pcall(this);
			env.set(decrypt(143, 148, 24221), fn);
			env.set(Script.alias(decrypt(143, 148, 24221)), fn);
			fn = new BaseLib$print(this, this);
			env.set(decrypt(148, 153, 28210), fn);
			env.set(Script.alias(decrypt(148, 153, 28210)), fn);
		}
		// From here on, functions are registered whatever fullVersion is.
		LuaValue fn = new BaseLib$rawequal();
		env.set(decrypt(153, 161, 26029), fn);
		env.set(Script.alias(decrypt(153, 161, 26029)), fn);
		fn = new BaseLib$rawget();
		env.set(decrypt(161, 167, 28235), fn);
		env.set(Script.alias(decrypt(161, 167, 28235)), fn);
		fn = new BaseLib$rawlen();
		env.set(decrypt(167, 173, 32370), fn);
		env.set(Script.alias(decrypt(167, 173, 32370)), fn);
		fn = new BaseLib$rawset();
		env.set(decrypt(173, 179, 29143), fn);
		env.set(Script.alias(decrypt(173, 179, 29143)), fn);
		fn = new BaseLib$select();
		env.set(decrypt(179, 185, 30398), fn);
		env.set(Script.alias(decrypt(179, 185, 30398)), fn);
		if (globals.fullVersion) {
			fn = new BaseLib$setmetatable();
			env.set(decrypt(185, 197, 25760), fn);
			env.set(Script.alias(decrypt(185, 197, 25760)), fn);
		}
		fn = new BaseLib$tonumber();
		env.set(decrypt(197, 205, 24499), fn);
		env.set(Script.alias(decrypt(197, 205, 24499)), fn);
		fn = new BaseLib$tostring();
		env.set(decrypt(205, 213, 23558), fn);
		env.set(Script.alias(decrypt(205, 213, 23558)), fn);
		fn = new BaseLib$type();
		env.set(decrypt(213, 217, 28198), fn);
		env.set(Script.alias(decrypt(213, 217, 28198)), fn);
		fn = new BaseLib$image();
		env.set(decrypt(217, 222, 28703), fn);
		env.set(Script.alias(decrypt(217, 222, 28703)), fn);
		// The coroutine library is registered as a single value built with this instance, under a
		// short name and its alias.
		fn = new Coroutine(this);
		env.set(decrypt(222, 225, 32427), fn);
		env.set(Script.alias(decrypt(222, 225, 32427)), fn);
		fn = new BaseLib$equals();
		env.set(decrypt(225, 231, 32125), fn);
		env.set(Script.alias(decrypt(225, 231, 32125)), fn);
		fn = new BaseLib$drawCircle();
		env.set(decrypt(231, 241, 29084), fn);
		env.set(Script.alias(decrypt(231, 241, 29084)), fn);
		fn = new BaseLib$drawProgress();
		env.set(decrypt(241, 253, 24786), fn);
		env.set(Script.alias(decrypt(241, 253, 24786)), fn);
		fn = new BaseLib$drawLine();
		env.set(decrypt(253, 261, 28834), fn);
		env.set(Script.alias(decrypt(253, 261, 28834)), fn);
		fn = new BaseLib$drawPicture(this);
		env.set(decrypt(261, 272, 27126), fn);
		env.set(Script.alias(decrypt(261, 272, 27126)), fn);
		fn = new BaseLib$drawRect();
		env.set(decrypt(272, 280, 32246), fn);
		env.set(Script.alias(decrypt(272, 280, 32246)), fn);
		fn = new BaseLib$drawScaled(this);
		env.set(decrypt(280, 290, 26422), fn);
		env.set(Script.alias(decrypt(280, 290, 26422)), fn);
		fn = new BaseLib$drawText();
		env.set(decrypt(290, 298, 25473), fn);
		env.set(Script.alias(decrypt(290, 298, 25473)), fn);
		fn = new BaseLib$updateText();
		env.set(decrypt(298, 308, 25135), fn);
		env.set(Script.alias(decrypt(298, 308, 25135)), fn);
		fn = new BaseLib$removeAll();
		env.set(decrypt(308, 317, 25461), fn);
		env.set(Script.alias(decrypt(308, 317, 25461)), fn);
		fn = new BaseLib$removeDraw();
		env.set(decrypt(317, 327, 32272), fn);
		env.set(Script.alias(decrypt(317, 327, 32272)), fn);
		fn = new BaseLib$setOrigin();
		env.set(decrypt(327, 336, 28295), fn);
		env.set(Script.alias(decrypt(327, 336, 28295)), fn);
		fn = new BaseLib$setRange();
		env.set(decrypt(336, 344, 29009), fn);
		env.set(Script.alias(decrypt(336, 344, 29009)), fn);
		fn = new BaseLib$setScreenshots();
		env.set(decrypt(344, 358, 32172), fn);
		env.set(Script.alias(decrypt(344, 358, 32172)), fn);
		fn = new BaseLib$setStyle(this);
		env.set(decrypt(358, 366, 31371), fn);
		env.set(Script.alias(decrypt(358, 366, 31371)), fn);
		fn = new BaseLib$setWidth(this);
		env.set(decrypt(366, 374, 24562), fn);
		env.set(Script.alias(decrypt(366, 374, 24562)), fn);
		fn = new BaseLib$setSize(this);
		// This name alone is decoded with MainHelper.decodeShorts from its own seven-entry array
		// rather than from stringTable. The range 0 to 7 covers that whole array.
		String size = MainHelper.decodeShorts(new short[] {(short) 22164, (short) 22146, (short) 22163, (short) 22196, (short) 22158, (short) 22173, (short) 22146}, 0, 7, 22247);
		env.set(size, fn);
		env.set(Script.alias(size), fn);
		fn = new BaseLib$updateDraw();
		env.set(decrypt(374, 384, 24534), fn);
		env.set(Script.alias(decrypt(374, 384, 24534)), fn);
		fn = new BaseLib$dateDrax();
		env.set(decrypt(384, 392, 25598), fn);
		env.set(Script.alias(decrypt(384, 392, 25598)), fn);
		fn = new BaseLib$FunctionX();
		env.set(decrypt(392, 401, 30777), fn);
		env.set(Script.alias(decrypt(392, 401, 30777)), fn);
		fn = new BaseLib$md5();
		env.set(decrypt(401, 404, 22615), fn);
		env.set(Script.alias(decrypt(401, 404, 22615)), fn);
		if (globals.fullVersion) {
			fn = new BaseLib$xpcall(this);
			env.set(decrypt(404, 410, 29995), fn);
			env.set(Script.alias(decrypt(404, 410, 29995)), fn);
		}
		// next is bound under one name only, with no alias. pairs is built with this same instance
		// rather than a separate one.
		BaseLib$next next = new BaseLib$next();
		env.set(decrypt(410, 414, 29350), next);
		fn = new BaseLib$pairs(next);
		env.set(decrypt(414, 419, 23697), fn);
		env.set(Script.alias(decrypt(414, 419, 23697)), fn);
		fn = new BaseLib$ipairs();
		env.set(decrypt(419, 425, 22805), fn);
		env.set(Script.alias(decrypt(419, 425, 22805)), fn);
		// Returns the populated environment, which is what the library loader gets back.
		return env;
	}

	@Override
	public InputStream findResource(String filename) {
		// globals.newFile decides how a relative name is resolved.
		File f = globals.newFile(filename);
		// is stays null when opening fails; a missing file raises FileNotFoundException, which is
		// an IOException. The caller then gets null rather than an exception.
		BaseLib$CountingBufferedInputStream is = null;
		try {
			is = new BaseLib$CountingBufferedInputStream(new FileInputStream(f));
		} catch (IOException e) {
		}
		return is;
	}

	/**
	 * Does nothing when no recorder is attached, so it can be called unconditionally.
	 */
	public void endDebugLoad() {
		if (debugLoad != null)
			debugLoad.end();
	}

	/**
	 * Picks one of three capture modes. If filename is true, the whole file at path file is copied
	 * into the recorder. Otherwise, a non-null src has its bytes copied. With neither, base is
	 * wrapped so that its bytes are captured as they are read. Only the third mode changes the
	 * returned stream; in every other case base comes back as it was given.
	 */
	InputStream debugLoad(LuaString src, String file, boolean filename, InputStream base) {
		InputStream result = base;
		BaseLib$DebugLoad d = debugLoad;
		if (d != null) {
			// If filename is true but file is null, nothing is recorded and base is returned.
			if (filename) {
				if (file != null) {
					try {
						byte[] buf = debugLoadBuf;
						if (buf == null)
							debugLoadBuf = buf = new byte[8192];
						int len, count = 0;
						// On API 21 and later, the path is opened directly through Os with file
						// used exactly as given. loadFile passes an absolute path here. Older
						// releases resolve it through globals.newFile instead.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							/* api level >= 21 */
							FileDescriptor fd = Os.open(file, OsConstants.O_RDONLY, 0666);
							do {
								// Os.read returns 0 at end of file, which ends the loop. For
								// example, a 20000-byte file is read as 8192, 8192, 3616 and then
								// 0, and count ends at 20000.
								len = Os.read(fd, buf, 0, buf.length);
								if (len > 0) {
									d.data.write(buf, 0, len);
									count += len;
								}
							} while (len > 0);
							Os.close(fd);
						} else {
							InputStream is = new FileInputStream(globals.newFile(file));
							do {
								len = is.read(buf);
								if (len > 0) {
									d.data.write(buf, 0, len);
									count += len;
								}
							} while (len > 0);
							is.close();
						}
						// Each capture adds its bytes to data and one int to index, giving the
						// length of that chunk. An empty file adds nothing to either.
						if (count > 0)
							d.index.writeInt(count);
					} catch (Throwable e) { Log.d(decrypt(425, 452, 28625) + file, e); }
				}
			} else if (src != null) {
				try {
					// Copies only the live region of the string's backing array, starting at
					// m_offset and running for m_length bytes. An empty source records nothing.
					int len = src.m_length;
					if (len > 0) {
						d.data.write(src.m_bytes, src.m_offset, len);
						d.index.writeInt(len);
					}
				} catch (Throwable e) { Log.w(decrypt(452, 473, 25267), e); }
			} else {
				// Streaming capture: the returned stream is the one the caller must read from, or
				// nothing is recorded.
				result = new BaseLib$1(this, base, d);
			}
		}
		return result;
	}

	/**
	 * Conversion that honours metatables, used for Lua-level tostring. A handler registered under
	 * the TOSTRING tag takes priority, and its result must itself have a string form.
	 */
	static LuaString tostring(LuaValue arg) {
		LuaValue h = arg.metatag(TOSTRING);
		if (!h.isnil()) {
			h = h.call(arg);
			LuaValue v = h.tostring();
			// The error message puts the handler result's type name and value between fixed text
			// pieces.
			if (v.isnil()) throw new LuaError(decrypt(0, 40, 28616) + h.typename() + decrypt(40, 44, 25806) + h + decrypt(44, 46, 26592));
			return v.strvalue();
		}
		LuaValue v = arg.tostring();
		// Values with no native string form fall back to tojstring, so the result is never nil.
		return ((!v.isnil())? v.strvalue(): LuaValue.valueOf(arg.tojstring()));
	}

	/**
	 * Follows the Lua convention for a failed load: on failure it returns nil plus a message
	 * instead of throwing. On success it returns the compiled chunk.
	 */
	public CallFrame loadFile(String filename, String mode, LuaValue env) {
		// The lookup goes through globals.finder rather than calling findResource directly. That
		// way a finder installed after call() takes effect here too.
		InputStream is = globals.finder.findResource(filename);
		// The message wraps the requested filename between two decoded fragments.
		if (is == null)
			return LuaValue.varargsOf(LuaValue.NIL, LuaValue.valueOf(decrypt(473, 485, 26944) + filename + decrypt(485, 512, 17220)));
		CallFrame res;
		try {
			// Resolving to an absolute path gives the chunk a stable name, whatever the working
			// directory. The leading '@' follows the Lua convention that marks a chunk name as a
			// file path.
			final String finalFileName = globals.newFile(filename).getAbsolutePath();
			res = loadStream(is, '@' + finalFileName, mode, env);
			if (res instanceof LuaClosure)
				((LuaClosure) res).sourcePath = finalFileName;
			// Records the file contents by path; null src and base together with filename set to
			// true select the file-reading branch of debugLoad.
			if (debugLoad != null && res instanceof LuaBase)
				debugLoad(null, finalFileName, true, null);
		} catch (Throwable o) {
			String message = o.getMessage();
			// Some exceptions carry no message, so the class name stands in to keep the second
			// return value non-null.
			if (message == null)
				message = o.getClass().getName();
			return varargsOf(NIL, valueOf(message));
		} finally {
			try {
				// The finally block closes the stream on both the success and the error return. A
				// failure to close only prints a trace and does not change the result.
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return res;
	}

	/**
	 * A null stream or any exception from compiling becomes nil plus a message, so callers such as
	 * loadFile need no exception handling of their own for compile errors.
	 */
	public CallFrame loadStream(InputStream is, String chunkname, String mode, LuaValue env) {
		try {
			// The null-stream message ends with the chunk name, for example '@' followed by the
			// absolute path when called from loadFile.
			return ((is == null) ? varargsOf(NIL, valueOf(decrypt(512, 523, -13416) + chunkname)) : globals.loadChunk(is, chunkname, mode, env));
		} catch (Exception e) {
			return varargsOf(NIL, valueOf(e.getMessage()));
		}
	}
}
