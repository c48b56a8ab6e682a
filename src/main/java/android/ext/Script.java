/*
 * Runs one Lua script on its own thread, with its own globals. __init builds the globals, installs
 * the base, coroutine, io and file libraries plus the app's function table, then starts the
 * thread. run loads the chunk from text or from a file and calls it, storing either result or
 * error. The static helpers turn items into tables, decode text and let script functions wait
 * while the UI thread does work for them.
 */
package android.ext;

import android.net.Uri;
import android.support.c.BaseLib;
import android.support.c.BaseLib$DebugLoad;
import android.support.c.CoroutineLib;
import android.support.c.DebugLib;
import android.support.c.GgLib;
import android.support.c.GlobalsStackFunction;
import android.support.c.fileLib;
import android.support.util.Globals;
import android.util.Base64;

import app.shell.CallFrame;
import app.shell.ChunkUndumper;
import app.shell.LuaBase;
import app.shell.LuaError;
import app.shell.LuaString;
import app.shell.LuaTable;
import app.shell.LuaValue;
import app.script.MainHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A running Lua script: its globals and the thread it runs on. */
public class Script extends LuaBase implements Runnable {
	/** The script's text, or the path of its file. */
	final String source;
	/** 0 when source is the script's text, else source names its file. */
	final int kind;
	/**
	 * Also used as the thread's name, and as the chunk name of a script given as text.
	 */
	final String name;
	/**
	 * Null until __init; every library and function is installed into it there.
	 */
	public Globals globals;
	/**
	 * Null until __init starts it, so interrupt must not be called before __init.
	 */
	private Thread thread;
	/** What the script returned, once it has ended without an error. */
	public volatile CallFrame result;
	/** The error that ended the script, if one did. */
	public volatile String error;
	/** Whether the loader records the chunks the script loads, packed next to its file at its end. */
	public boolean record;

	public Script(String source, int kind, String name) {
		this.source = source;
		this.kind = kind;
		this.name = name;
	}

	/** The second name each library function is registered under. */
	public static String alias(String name) {
		// The hash is written in hex without padding. For example, "a" has hash 97, giving "_61";
		// a negative hash gives eight hex digits, since toHexString treats it as unsigned.
		return "_" + Integer.toHexString(name.hashCode());
	}

	/** Makes the globals, installs the libraries and starts the script on its own thread. */
	public void __init() {
		// Everything below runs before the thread starts, so the script never runs against a
		// half-built set of globals.
		globals = new Globals();
		globals.fullVersion = true;
		globals.undumper = new ChunkUndumper();
		globals.debuglib = new DebugLib();
		new BaseLib().call(EMPTYSTRING, globals);
		// Only a script loaded from a file gets a dir: the parent of its absolute path. Text
		// scripts leave dir as Globals sets it.
		if (kind != 0) globals.dir = new File(source).getAbsoluteFile().getParentFile();
		new CoroutineLib().call(EMPTYSTRING, globals);
		new ScriptIoLib(this).call(EMPTYSTRING, globals);
		new fileLib().call(EMPTYSTRING, globals);
		GgLib.install(globals);
		GlobalsStackFunction.install(globals);
		installFunctions();
		// The thread is named after the script and runs run() below.
		thread = new Thread(this, name);
		thread.start();
	}

	/** The app's script functions, each under its name (in the order they are made) in one global table. */
	private void installFunctions() {
		// One table holds every function; it is placed under a single global name at the end.
		LuaTable api = new LuaTable();
		// The order here must match the order of the decoded names below, because the two are
		// paired by index.
		BaseScriptFunction[] functions = new BaseScriptFunction[] {
			new ProcessKiller(this),
			new ProcessPauser(this),
			new ResumeFunction(this),
			new ToggleFunction(this),
			new ProcessPausedFunction(),
			new ProcessListFunction(),
			new ProcessNameFunction(),
			new ResultCountScript(),
			new ResultItemsFunction(),
			new AddressItemCollector(this),
			new SavedListCollector(),
			new SavedItemCollector(this),
			new CheckedAddressesFunction(this),
			new RemoveSavedFunction(this),
			new HexAddressesFunction(this),
			new AddressInfoFunction(),
			new FloatBitsFunction(),
			new DoubleHighWordFunction(),
			new CharCodesFunction(this),
			new Base64EncodeFunction(this),
			new DigitsOnlyFunction(),
			new UriDecodeFunction(this),
			new Base64DecodeFunction(this),
			new MonthNameFunction(this),
			new SleepFunction(),
			new LaunchIntentFunction(this),
			new LibraryCheckFunction(this),
			new PlaySoundFunction(),
			new OptionTableFunction(),
			new DisplayWidthFunction(this),
			new DisplayHeightFunction(this),
			new PageFunction(),
			new ProgressFunction(),
			new LastTypeFunction(),
			new SetProgressFunction(),
			new ScriptUiBridge(),
			new ScriptResetter(this),
			new ResourceTextFunction(this),
			new ScriptBinding(this),
			new ChoiceDialogListener(),
			new MultiChoiceDialog(),
			new PromptFunction(this),
			new AppDialogListener(this),
		};
		// The decoded text is split on single spaces into one name per function. If there are
		// fewer names than functions, the loop below throws ArrayIndexOutOfBoundsException; extra
		// names are ignored.
		String[] names = MainHelper.decodeShorts(new short[] {(short) 20320, (short) 20322, (short) 20351, (short) 20339, (short) 20341, (short) 20323, (short) 20323, (short) 20315, (short) 20345, (short) 20348, (short) 20348, (short) 20272, (short) 20320, (short) 20322, (short) 20351, (short) 20339, (short) 20341, (short) 20323, (short) 20323, (short) 20288, (short) 20337, (short) 20325, (short) 20323, (short) 20341, (short) 20272, (short) 20320, (short) 20322, (short) 20351, (short) 20339, (short) 20341, (short) 20323, (short) 20323, (short) 20290, (short) 20341, (short) 20323, (short) 20325, (short) 20349, (short) 20341, (short) 20272, (short) 20320, (short) 20322, (short) 20351, (short) 20339, (short) 20341, (short) 20323, (short) 20323, (short) 20292, (short) 20351, (short) 20343, (short) 20343, (short) 20348, (short) 20341, (short) 20272, (short) 20345, (short) 20323, (short) 20288, (short) 20322, (short) 20351, (short) 20339, (short) 20341, (short) 20323, (short) 20323, (short) 20288, (short) 20337, (short) 20325, (short) 20323, (short) 20341, (short) 20340, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20288, (short) 20322, (short) 20351, (short) 20339, (short) 20341, (short) 20323, (short) 20323, (short) 20316, (short) 20345, (short) 20323, (short) 20324, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20288, (short) 20322, (short) 20351, (short) 20339, (short) 20341, (short) 20323, (short) 20323, (short) 20318, (short) 20337, (short) 20349, (short) 20341, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20290, (short) 20341, (short) 20323, (short) 20325, (short) 20348, (short) 20324, (short) 20307, (short) 20351, (short) 20325, (short) 20350, (short) 20324, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20290, (short) 20341, (short) 20323, (short) 20325, (short) 20348, (short) 20324, (short) 20323, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20291, (short) 20341, (short) 20348, (short) 20341, (short) 20339, (short) 20324, (short) 20341, (short) 20340, (short) 20290, (short) 20341, (short) 20323, (short) 20325, (short) 20348, (short) 20324, (short) 20323, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20316, (short) 20345, (short) 20323, (short) 20324, (short) 20313, (short) 20324, (short) 20341, (short) 20349, (short) 20323, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20291, (short) 20341, (short) 20348, (short) 20341, (short) 20339, (short) 20324, (short) 20341, (short) 20340, (short) 20316, (short) 20345, (short) 20323, (short) 20324, (short) 20313, (short) 20324, (short) 20341, (short) 20349, (short) 20323, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20291, (short) 20341, (short) 20348, (short) 20341, (short) 20339, (short) 20324, (short) 20341, (short) 20340, (short) 20309, (short) 20348, (short) 20341, (short) 20349, (short) 20341, (short) 20350, (short) 20324, (short) 20323, (short) 20272, (short) 20322, (short) 20341, (short) 20349, (short) 20351, (short) 20326, (short) 20341, (short) 20316, (short) 20345, (short) 20323, (short) 20324, (short) 20313, (short) 20324, (short) 20341, (short) 20349, (short) 20323, (short) 20272, (short) 20337, (short) 20340, (short) 20340, (short) 20322, (short) 20341, (short) 20323, (short) 20323, (short) 20341, (short) 20323, (short) 20292, (short) 20351, (short) 20292, (short) 20341, (short) 20328, (short) 20324, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20294, (short) 20337, (short) 20348, (short) 20325, (short) 20341, (short) 20305, (short) 20324, (short) 20272, (short) 20342, (short) 20348, (short) 20351, (short) 20337, (short) 20324, (short) 20306, (short) 20345, (short) 20324, (short) 20323, (short) 20272, (short) 20340, (short) 20351, (short) 20325, (short) 20338, (short) 20348, (short) 20341, (short) 20312, (short) 20345, (short) 20343, (short) 20344, (short) 20295, (short) 20351, (short) 20322, (short) 20340, (short) 20272, (short) 20324, (short) 20351, (short) 20307, (short) 20344, (short) 20337, (short) 20322, (short) 20307, (short) 20351, (short) 20340, (short) 20341, (short) 20323, (short) 20272, (short) 20324, (short) 20351, (short) 20306, (short) 20337, (short) 20323, (short) 20341, (short) 20262, (short) 20260, (short) 20272, (short) 20345, (short) 20323, (short) 20308, (short) 20345, (short) 20343, (short) 20345, (short) 20324, (short) 20323, (short) 20272, (short) 20340, (short) 20341, (short) 20339, (short) 20351, (short) 20340, (short) 20341, (short) 20318, (short) 20337, (short) 20349, (short) 20341, (short) 20272, (short) 20340, (short) 20341, (short) 20339, (short) 20351, (short) 20340, (short) 20341, (short) 20291, (short) 20324, (short) 20322, (short) 20345, (short) 20350, (short) 20343, (short) 20272, (short) 20349, (short) 20351, (short) 20350, (short) 20324, (short) 20344, (short) 20318, (short) 20337, (short) 20349, (short) 20341, (short) 20272, (short) 20323, (short) 20348, (short) 20341, (short) 20341, (short) 20320, (short) 20272, (short) 20348, (short) 20337, (short) 20325, (short) 20350, (short) 20339, (short) 20344, (short) 20305, (short) 20320, (short) 20320, (short) 20272, (short) 20345, (short) 20323, (short) 20316, (short) 20345, (short) 20338, (short) 20322, (short) 20337, (short) 20322, (short) 20329, (short) 20288, (short) 20322, (short) 20341, (short) 20323, (short) 20341, (short) 20350, (short) 20324, (short) 20272, (short) 20320, (short) 20348, (short) 20337, (short) 20329, (short) 20291, (short) 20351, (short) 20325, (short) 20350, (short) 20340, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20319, (short) 20320, (short) 20324, (short) 20345, (short) 20351, (short) 20350, (short) 20323, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20291, (short) 20339, (short) 20322, (short) 20341, (short) 20341, (short) 20350, (short) 20295, (short) 20345, (short) 20340, (short) 20324, (short) 20344, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20291, (short) 20339, (short) 20322, (short) 20341, (short) 20341, (short) 20350, (short) 20312, (short) 20341, (short) 20345, (short) 20343, (short) 20344, (short) 20324, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20288, (short) 20337, (short) 20343, (short) 20341, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20288, (short) 20322, (short) 20351, (short) 20343, (short) 20322, (short) 20341, (short) 20323, (short) 20323, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20316, (short) 20337, (short) 20323, (short) 20324, (short) 20292, (short) 20329, (short) 20320, (short) 20341, (short) 20272, (short) 20323, (short) 20341, (short) 20324, (short) 20288, (short) 20322, (short) 20351, (short) 20343, (short) 20322, (short) 20341, (short) 20323, (short) 20323, (short) 20272, (short) 20345, (short) 20323, (short) 20306, (short) 20325, (short) 20324, (short) 20324, (short) 20351, (short) 20350, (short) 20307, (short) 20348, (short) 20345, (short) 20339, (short) 20347, (short) 20341, (short) 20340, (short) 20272, (short) 20339, (short) 20348, (short) 20341, (short) 20337, (short) 20322, (short) 20307, (short) 20337, (short) 20339, (short) 20344, (short) 20341, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20290, (short) 20341, (short) 20323, (short) 20351, (short) 20325, (short) 20322, (short) 20339, (short) 20341, (short) 20292, (short) 20341, (short) 20328, (short) 20324, (short) 20272, (short) 20343, (short) 20341, (short) 20324, (short) 20291, (short) 20339, (short) 20322, (short) 20345, (short) 20320, (short) 20324, (short) 20318, (short) 20337, (short) 20349, (short) 20341, (short) 20272, (short) 20337, (short) 20348, (short) 20341, (short) 20322, (short) 20324, (short) 20272, (short) 20349, (short) 20325, (short) 20348, (short) 20324, (short) 20345, (short) 20307, (short) 20344, (short) 20351, (short) 20345, (short) 20339, (short) 20341, (short) 20272, (short) 20320, (short) 20322, (short) 20351, (short) 20349, (short) 20320, (short) 20324, (short) 20272, (short) 20337, (short) 20323, (short) 20347, (short) 20316, (short) 20337, (short) 20325, (short) 20350, (short) 20339, (short) 20344}, 0, 550, 20240).split(" ");
		// names[i] becomes the key of functions[i].
		for (int i = 0; i < functions.length; i++)
			api.set(names[i], functions[i]);
		// The table goes in as one global, so scripts reach each function as a field of it.
		globals.set(MainHelper.decodeShorts(new short[] {(short) 19308, (short) 19325, (short) 19325}, 0, 3, 19213), api);
	}

	@Override
	public void run() {
		// A kind of 0 means source is the script text itself, read as UTF-8 bytes; any other kind
		// opens source as a file. try-with-resources closes the stream on every path.
		try (InputStream in = kind == 0 ? new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8))
				: new FileInputStream(source)) {
			// record is read here, on the script thread, at its start. It must be set before
			// __init starts the thread, or the setting may be missed.
			if (record) globals.baselib.debugLoad = new BaseLib$DebugLoad(globals.baselib, source);
			// The "=" prefix makes Lua show the name as it is in messages, while "@" marks it as a
			// file name. Mode "bt" accepts both binary and text chunks.
			CallFrame chunk = globals.loadChunk(in, kind == 0 ? "=" + name : "@" + source, "bt", globals);
			// arg1 is the loaded function. It is called with no arguments, and what it returns
			// becomes result.
			result = chunk.arg1().invoke(NONE);
		} catch (RuntimeException | IOException | StackOverflowError e) {
			// A LuaError contributes only its message; other exceptions use toString, which
			// includes the class name. StackOverflowError is caught so deep recursion ends the
			// script instead of the thread; other Errors are not caught.
			error = e instanceof LuaError ? e.getMessage() : e.toString();
			// The error is also printed to the script's own output.
			globals.STDOUT.println(error);
		} finally {
			// Runs whether the script ended normally or with an error, so recording is always
			// closed.
			globals.baselib.endDebugLoad();
		}
	}

	/**
	 * Whether the io library opens an empty stand-in file in place of path: true for the app's own
	 * files, for reading and writing alike.
	 */
	boolean isAllowed(String path, boolean read) {
		try {
			// The trailing separator stops a sibling folder from matching by prefix. With a data
			// dir of /d/app, the path /d/app2/f does not start with /d/app/ and is refused.
			String own = new File(Tools.getContext().getApplicationInfo().dataDir).getCanonicalPath() + File.separator;
			// Both sides are canonical, so ".." parts and symbolic links are resolved before the
			// prefix test.
			return globals.newFile(path).getCanonicalPath().startsWith(own);
		} catch (IOException e) {
			// A path that cannot be resolved is refused.
			return false;
		}
	}

	public void interrupt() {
		// Throws NullPointerException if __init has not run yet. The interrupt ends any waitFor
		// the script is blocked in, as a LuaError.
		thread.interrupt();
	}

	public boolean isAlive() {
		// False before __init as well as after the script ends.
		return thread != null && thread.isAlive();
	}

	/** 3 once the script has killed the target more than four times in a minute. */
	public volatile int state;

	/** The script's slot in the requests to the daemon (the app's own are 0). */
	public byte getFlag() {
		// Always 1 for a script.
		return 1;
	}

	/** The keys of an item's table: its address, value and type flags. */
	public static final LuaString[] names = {
		LuaString.valueOf(MainHelper.decodeShorts(new short[] {(short) 9192, (short) 9197, (short) 9197, (short) 9211, (short) 9196, (short) 9210, (short) 9210}, 0, 7, 9097)),
		LuaString.valueOf(MainHelper.decodeShorts(new short[] {(short) 26458, (short) 26445, (short) 26432, (short) 26457, (short) 26441}, 0, 5, 26412)),
		LuaString.valueOf(MainHelper.decodeShorts(new short[] {(short) 8023, (short) 8029, (short) 8016, (short) 8022, (short) 8002}, 0, 5, 7985))};

	/** An item as a table: its address, value (floats as numbers) and type flags, or only the keys of names that fields lists. */
	public static LuaTable addressItemTable(int[] fields, AddressItem item) {
		// Flags 16 read the low 32 bits of value as a float, and flags 64 read all 64 bits as a
		// double. For example, value 0x3F800000 with flags 16 gives 1.0. Any other flags give the
		// raw long.
		LuaValue[] values = {valueOf(item.address), item.flags == 16 ? valueOf(Float.intBitsToFloat((int) item.value))
				: item.flags == 64 ? valueOf(Double.longBitsToDouble(item.value)) : valueOf(item.value), valueOf(item.flags)};
		LuaTable t = new LuaTable();
		// With fields null all three keys are set. Each entry of fields must be 0, 1 or 2, or
		// indexing throws; a repeated entry just sets the same key again.
		for (int i : fields == null ? new int[] {0, 1, 2} : fields)
			t.rawset(names[i], values[i]);
		return t;
	}

	public static LuaTable savedItemTable(SavedItem item) {
		// Saved items always get all three keys.
		return addressItemTable(null, item);
	}

	/** The number under key in t. */
	public static long toLong(LuaTable t, LuaValue key) {
		// A missing key gives the same check as a value of the wrong kind.
		return t.get(key).checklong();
	}

	public static String errorText(Throwable e) {
		// The class name is kept, unlike the message-only text that run uses for a LuaError.
		return e.toString();
	}


	/** The text with its %xx escapes decoded. */
	public static String decodeName(String s) {
		// Only %xx escapes are decoded, so "a%20b" gives "a b".
		return Uri.decode(s);
	}

	/** The UTF-8 text that s holds in Base64; a Lua error when s is not Base64. */
	public static String decodeString(String s) {
		try {
			// Decoded bytes that are not valid UTF-8 become replacement characters rather than an
			// error.
			return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			// The bad input surfaces to the script as a Lua error, not as a Java exception.
			throw new LuaError(e);
		}
	}

	/** What the script keeps between calls of the app's functions; ScriptResetter drops it. */
	public volatile Object cache;

	/** Waits on the lock, whose monitor the caller holds, until the dialog the script has posted wakes it. */
	public static void waitFor(Object lock) {
		try {
			// wait gives up the monitor while blocked and takes it back before returning. A caller
			// that does not hold the monitor gets IllegalMonitorStateException.
			lock.wait();
		} catch (InterruptedException e) {
			// An interrupt, as from interrupt(), ends the script's wait as a Lua error.
			throw new LuaError(e);
		}
	}

	/** Whether t holds a true value under key; def when it holds none there. */
	public static boolean containsValue(LuaTable t, LuaValue key, boolean def) {
		// An absent key returns def; a present value is judged by its toboolean.
		LuaValue v = t.get(key);
		return v.isnil() ? def : v.toboolean();
	}

	/** The text of a form's text field as the script gets it: without the spaces around it. */
	public static String prepareInput(String s) {
		// trim drops every character up to U+0020 from both ends, not just spaces.
		return s.trim();
	}
}
