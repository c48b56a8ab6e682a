package android.ext;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.util.Globals;
import app.shell.CallFrame;
import app.shell.LuaTable;
import app.shell.LuaValue;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Starts the app on a script file as Android would, and waits for the script to end. */
public final class AppRunner {
	/** What the script printed. */
	public static String output;

	public static Script runFile(File file) {
		return runFile(file, false);
	}

	/** Starts the app on the file, with the loads the script makes recorded when record is true. */
	public static Script runFile(File file, boolean record) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Script script = start(new Intent(Intent.ACTION_MAIN).setData(Uri.fromFile(file)).putExtra(MainService.RECORD, record)).script;
			for (int i = 0; i < 3000 && script.isAlive(); i++) {
				Shadows.shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			return script;
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		} finally {
			System.setOut(old);
			output = out.toString();
		}
	}

	/** Starts the app without a script, as the launcher does; the service, its main window up. */
	public static MainService open() {
		MainService service = start(new Intent(Intent.ACTION_MAIN));
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return service;
	}

	/** Launches the app's activity with the intent; the service it starts, started. */
	static MainService start(Intent launch) {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, launch).setup().get();
		Intent started = Shadows.shadowOf(activity).getNextStartedService();
		return Robolectric.buildService(MainService.class, started).create().startCommand(0, 1).get();
	}

	public static Script run(String lua) throws IOException {
		File f = File.createTempFile("script", ".lua");
		f.deleteOnExit();
		Files.write(f.toPath(), lua.getBytes(StandardCharsets.UTF_8));
		return runFile(f);
	}

	/**
	 * Starts the app on an empty script, then runs lua in the same globals on a thread of its own,
	 * with each base-library function also under the name of its class (print, drawCircle …).
	 */
	public static Script runLib(String lua) throws IOException {
		Globals g = run("").globals;
		Map<String, LuaValue> aliases = new HashMap<>();
		for (CallFrame e = g.next(LuaValue.NIL); !e.arg1().isnil(); e = g.next(e.arg1())) {
			String c = e.arg(2).getClass().getName();
			if (c.startsWith("android.support.c.BaseLib$") || c.equals("android.support.c.Coroutine"))
				aliases.put(c.substring(c.lastIndexOf(c.contains("$") ? '$' : '.') + 1), e.arg(2));
		}
		aliases.forEach(g::rawset);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		g.STDOUT = new PrintStream(out, true);
		Script script = new Script(lua, 0, "test");
		script.globals = g;
		Thread thread = new Thread(script);
		thread.start();
		try {
			for (int i = 0; i < 3000 && thread.isAlive(); i++) {
				Shadows.shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		output = out.toString();
		return script;
	}

	/** The global table of the app's functions in the globals g, and its name. */
	public static CallFrame appTable(LuaTable g) {
		for (CallFrame kv = g.next(LuaValue.NIL); !kv.arg1().isnil(); kv = g.next(kv.arg1()))
			if (kv.arg(2).istable() && kv.arg(2).next(LuaValue.NIL).arg(2) instanceof BaseScriptFunction)
				return kv;
		throw new AssertionError("no table of the app's functions");
	}

	/** Lua source whose $1, $2 … stand for the app's registered functions of the classes of fs. */
	public static String withFunctions(String lua, LuaTable g, BaseScriptFunction... fs) {
		CallFrame app = appTable(g);
		for (int i = 0; i < fs.length; i++)
			for (CallFrame kv = app.arg(2).next(LuaValue.NIL); !kv.arg1().isnil(); kv = app.arg(2).next(kv.arg1()))
				if (kv.arg(2).getClass() == fs[i].getClass())
					lua = lua.replace("$" + (i + 1), "_ENV[\"" + app.arg1() + "\"][\"" + kv.arg1() + "\"]");
		return lua;
	}

	/** Starts the script and waits for its end; what it returned, or "error". */
	public static String finish(Script script) throws InterruptedException {
		script.__init();
		for (int i = 0; i < 3000 && script.isAlive(); i++) {
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return script.error != null ? "error" : script.result.tojstring();
	}
}
