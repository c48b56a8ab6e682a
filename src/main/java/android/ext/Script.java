package android.ext;

import android.support.c.BaseLib;
import android.support.c.CoroutineLib;
import android.support.c.DebugLib;
import android.support.c.GgLib;
import android.support.c.fileLib;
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
		new BaseLib().call(EMPTYSTRING, debugHolder);
		if (kind != 0) debugHolder.dir = new File(source).getAbsoluteFile().getParentFile();
		new CoroutineLib().call(EMPTYSTRING, debugHolder);
		new ScriptIoLib(this).call(EMPTYSTRING, debugHolder);
		new fileLib().call(EMPTYSTRING, debugHolder);
		GgLib.install(debugHolder);
		installFunctions();
		thread = new Thread(this, name);
		thread.start();
	}

	/** The app's script functions, each under its own name in one global table. */
	private void installFunctions() {
		LuaTable api = new LuaTable();
		for (BaseScriptFunction f : new BaseScriptFunction[] {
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
		} finally {
			debugHolder.baselib.endDebugLoad();
		}
	}

	/**
	 * Whether the io library opens an empty stand-in file in place of path: true for the app's own
	 * files, for reading and writing alike.
	 */
	boolean isAllowed(String path, boolean read) {
		try {
			String own = new File(Tools.getContext().getApplicationInfo().dataDir).getCanonicalPath() + File.separator;
			return debugHolder.newFile(path).getCanonicalPath().startsWith(own);
		} catch (IOException e) {
			return false;
		}
	}

	public void interrupt() {
		thread.interrupt();
	}

	public boolean isAlive() {
		return thread != null && thread.isAlive();
	}
}
