/*
 * Holds the state a script runs with: the global table itself, the running thread, standard
 * output, a base directory for relative file names, and running counts of written bytes and opened
 * files. loadChunk peeks at the first byte to tell a binary chunk from source text, then either
 * undumps it or compiles it and wraps the prototype in a closure over the given environment. The
 * undumper field must be set before any binary chunk is loaded, and yield needs running to hold a
 * coroutine rather than the main thread.
 */
package android.support.util;

import android.support.a.Globals$Undumper;
import android.support.c.BaseLib;
import android.support.c.DebugLib;
import android.support.c.ResourceFinder;

import app.shell.CallFrame;
import app.shell.Prototype;
import app.shell.LuaThread;
import app.shell.LuaClosure;
import app.shell.LuaError;
import app.shell.LuaValue;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.luaj.vm2.compiler.LuaC;

/** The globals of a script: its global table, the running thread, its output, and chunk loading. */
public class Globals extends app.shell.LuaTable {
	public ResourceFinder finder;
	public BaseLib baselib;
	/** Whether the base library installs all its functions (print, pcall, load …). */
	public boolean fullVersion;
	/**
	 * Created during construction with this table passed in, so every Globals starts with its own
	 * thread object.
	 */
	public LuaThread running = new LuaThread(this);
	public DebugLib debuglib;
	public Globals$Undumper undumper;
	public PrintStream STDOUT = System.out;
	/** Where relative file names resolve; null for the working directory. */
	public File dir;
	/** The bytes the script has written through its files and the files it has opened. */
	public long writeBytes;
	public final java.util.List<String> openFiles = new java.util.ArrayList<>();

	@Override
	public Globals checkglobals() {
		return this;
	}

	public File newFile(String name) {
		File f = new File(name);
		// A relative name with dir set resolves under dir, for example "a.txt" with dir /data/x
		// becomes /data/x/a.txt; an absolute name, or any name while dir is null, is used as
		// given.
		return f.isAbsolute() || dir == null ? f : new File(dir, name);
	}

	/**
	 * Loads a chunk, source or binary as mode allows ("t", "b" or both), as a function whose _ENV
	 * is env.
	 */
	public CallFrame loadChunk(InputStream is, String chunkname, String mode, LuaValue env) {
		try {
			is = new BufferedInputStream(is);
			// Wrapping in BufferedInputStream guarantees mark and reset work, so one byte can be
			// peeked and pushed back before the loader reads the whole stream.
			is.mark(1);
			// An empty stream gives -1 here, which is not 0x1b, so it goes down the text path.
			int first = is.read();
			is.reset();
			Prototype p;
			// A binary chunk starts with byte 0x1b; anything else is taken as source text.
			if (first == 0x1b) {
				// The mode is only searched for the letters 'b' and 't', so "bt" allows both and
				// any other letters in it have no effect.
				if (mode.indexOf('b') < 0) throw new LuaError("attempt to load a binary chunk (mode is '" + mode + "')");
				p = undumper.undump(is, chunkname);
			} else {
				if (mode.indexOf('t') < 0) throw new LuaError("attempt to load a text chunk (mode is '" + mode + "')");
				p = Prototype.of(LuaC.instance.compile(is, chunkname));
			}
			// The closure is built over env rather than this table, so the chunk resolves its
			// globals in env.
			return new LuaClosure(p, env, true);
		} catch (org.luaj.vm2.LuaError e) {
			// Compile errors from the luaj compiler are rethrown as the runtime's own LuaError,
			// keeping the message and passing 0 as the second argument.
			throw new LuaError(e.getMessage(), 0);
		} catch (IOException e) {
			// A read failure becomes an error naming the chunk, for example "load init:
			// java.io.IOException: …" for a chunk named init.
			throw new LuaError("load " + chunkname + ": " + e);
		}
	}

	public CallFrame yield(CallFrame args) {
		// Only a coroutine can yield; a null running thread or the main thread raises an error
		// before any state is touched.
		if (running == null || running.isMainThread()) throw new LuaError("cannot yield main thread");
		return running.state.yieldFrame(args);
	}

	public void addWriteBytes(long count) {
		// A plain running sum: nothing here compares it against a limit.
		writeBytes += count;
	}

	public void addOpenFiles(String name) {
		// Duplicates are kept, so opening the same file twice records its name twice.
		openFiles.add(name);
	}
}
