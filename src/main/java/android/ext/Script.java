package android.ext;

import android.support.c.DebugLib;
import android.support.util.DebugHolder;

import app.shell.CallFrame;
import app.shell.ChunkUndumper;
import app.shell.LuaBase;
import app.shell.LuaError;
import app.shell.LuaTable;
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
	final String name;
	public DebugHolder debugHolder;
	private Thread thread;
	/** What the script returned, once it has ended without an error. */
	public volatile CallFrame result;
	/** The error that ended the script, if one did. */
	public volatile String error;

	public Script(String source, int kind, String name) {
		this.source = source;
		this.kind = kind;
		this.name = name;
	}

	/** The second name each library function is registered under. */
	public static String alias(String name) {
		return "_" + Integer.toHexString(name.hashCode());
	}

	/** Makes the globals, installs the libraries and starts the script on its own thread. */
	public void __init() {
		debugHolder = new DebugHolder();
		debugHolder.fullVersion = true;
		debugHolder.undumper = new ChunkUndumper();
		debugHolder.debuglib = new DebugLib();
		if (kind != 0) debugHolder.dir = new File(source).getAbsoluteFile().getParentFile();
		installFunctions();
		thread = new Thread(this, name);
		thread.start();
	}

	/** The app's script functions, each under its own name in one global table. */
	private void installFunctions() {
		LuaTable api = new LuaTable();
		for (BaseScriptFunction f : new BaseScriptFunction[] {
			new SleepFunction(),
			new LaunchIntentFunction(this),
			new LibraryCheckFunction(this),
			new PlaySoundFunction(),
			new OptionTableFunction(),
			new ScriptIndexFunction(this),
			new ScriptSizeFunction(this),
			new ZeroArityFunction(),
			new DefaultValueFunction(),
			new StubFunction(),
			new DefaultNamedFunction(),
			new ScriptUiBridge(),
			new ScriptResetter(this),
			new ScriptFunction5(this),
			new ScriptBinding(this),
		})
			api.set(f.___79(), f);
		debugHolder.set(MainHelper.decodeShorts(new short[] {(short) 19308, (short) 19325, (short) 19325}, 0, 3, 19213), api);
	}

	@Override
	public void run() {
		try (InputStream in = kind == 0 ? new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8))
				: new FileInputStream(source)) {
			CallFrame chunk = debugHolder.loadChunk(in, kind == 0 ? "=" + name : "@" + source, "bt", debugHolder);
			result = chunk.arg1().invoke(NONE);
		} catch (LuaError | IOException e) {
			error = e.getMessage();
			debugHolder.STDOUT.println(error);
		}
	}

	public void interrupt() {
		thread.interrupt();
	}

	public boolean isAlive() {
		return thread != null && thread.isAlive();
	}

	/** What the script keeps between calls of the app's functions; ScriptResetter drops it. */
	public volatile Object cache;
}
