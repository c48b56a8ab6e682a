package android.ext;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.support.a._u6dfu6e4u6e8u6e2u6e2;
import android.util.DisplayMetrics;
import android.view.View;
import app.shell.CallFrame;
import app.shell.LuaTable;
import app.shell.LuaValue;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import lua.BState;
import np.ViewLogHelper;
import np.manager.Protect;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app's script functions for the app and the device. */
@RunWith(RobolectricTestRunner.class)
public class AppFunctionsTest {
	MainService s;
	Script last;

	@Before
	public void start() throws Exception {
		AppRunner.run("return 0");
		s = MainService.instance;
	}

	/** Runs lua, $1, $2... standing for the functions fs, with the cache given; returns what it returned, or "error". */
	String run(Object cache, String lua, BaseScriptFunction... fs) throws Exception {
		last = new Script(AppRunner.withFunctions(lua, s.script.globals, fs), 0, "t");
		last.cache = cache;
		return AppRunner.finish(last);
	}

	String run(String lua, BaseScriptFunction... fs) throws Exception {
		return run(null, lua, fs);
	}

	@Test
	public void sleepsAndRefusesANegativeTime() throws Exception {
		long t = System.nanoTime();
		assertEquals("nil", run("return $1(300)", new SleepFunction()));
		assertTrue(System.nanoTime() - t >= 300_000_000L);
		assertEquals("error", run("return $1(-7)", new SleepFunction()));
		assertTrue(last.error.contains("-7"));
	}

	@Test
	public void launchesAnInstalledAppByItsPackage() throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.game";
		shadowOf(s.getPackageManager()).installPackage(info);
		ResolveInfo main = new ResolveInfo();
		main.activityInfo = new ActivityInfo();
		main.activityInfo.packageName = info.packageName;
		main.activityInfo.name = "com.example.game.Main";
		shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName), main);
		LaunchIntentFunction f = new LaunchIntentFunction(null);
		assertEquals("none", run("return $1('com.example.game')", f));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.example.game.Main", started.getComponent().getClassName());
		assertEquals("error", run("return $1({})", f));
	}

	@Test
	public void checksTheProtectorLibrary() throws Exception {
		assertEquals("true", run("return $1()", new LibraryCheckFunction(null)));
	}

	@Test
	public void playsASoundAndGoesOnWhenItCannot() throws Exception {
		String beep = "/sdcard/beep.ogg", broken = "/sdcard/broken.ogg";
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(beep), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("unreadable"));
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		assertEquals("none", run("return $1('" + beep + "')", new PlaySoundFunction()));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
		assertEquals("none", run("return $1('" + broken + "')", new PlaySoundFunction()));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
	}

	@Test
	public void listsTheOptionsAndDescribesOne() throws Exception {
		OptionTableFunction f = new OptionTableFunction();
		assertEquals("38", run("local t = $1() return #t", f));
		int id = Config.options.keyAt(0);
		Config.get(id).onClick(null, 3);
		run("return $1()", f);
		LuaTable all = (LuaTable) last.result.arg1();
		boolean found = false;
		for (int i = 1; i <= 38; i++) {
			LuaTable e = (LuaTable) all.get(i);
			int n = 0;
			for (CallFrame kv = e.next(LuaValue.NIL); !kv.arg1().isnil(); kv = e.next(kv.arg1()))
				n++;
			assertEquals(3, n);
			found |= containsInts(e, id, 3);
		}
		assertTrue(found);
		assertTrue(run("return $1(" + id + ")", f).endsWith("3"));
		assertEquals("error", run("return $1('first')", f));
	}

	static boolean containsInts(LuaTable t, int a, int b) {
		boolean hasA = false, hasB = false;
		for (CallFrame kv = t.next(LuaValue.NIL); !kv.arg1().isnil(); kv = t.next(kv.arg1())) {
			hasA |= kv.arg(2).isnumber() && kv.arg(2).toint() == a;
			hasB |= kv.arg(2).isnumber() && kv.arg(2).toint() == b;
		}
		return hasA && hasB;
	}

	@Test
	public void givesTheDisplaySize() throws Exception {
		DisplayMetrics m = s.getResources().getDisplayMetrics();
		assertEquals("(" + m.widthPixels + "," + m.heightPixels + ")",
				run("return $1(), $2()", new DisplayWidthFunction(null), new DisplayHeightFunction(null)));
	}

	@Test
	public void readsAndSetsTheServiceValues() throws Exception {
		s.page = 2;
		MainService.lastType = 16;
		assertEquals("(2,16)", run("return $1(), $2()", new PageFunction(), new LastTypeFunction()));
		assertEquals("(nil,half way)", run("local a = $2() $1('half way') return a, $2()",
				new SetProgressFunction(), new ProgressFunction()));
		assertEquals("half way", s.progress.toString());
		assertEquals("error", run("$1()", new SetProgressFunction()));
	}

	@Test
	public void pollsTheScriptButtonPressedByTheHotKey() throws Exception {
		ScriptUiBridge f = new ScriptUiBridge();
		assertEquals("nil", run("return $1()", f));
		s.scriptUiButton = new View(s);
		assertEquals("false", run("return $1()", f));
		_u6dfu6e4u6e8u6e2u6e2.triggerHotKey(s);
		assertEquals("(true,false)", run("return $1(), $1()", f));
	}

	@Test
	public void dropsTheScriptCache() throws Exception {
		assertEquals("nil", run(new Object(), "return $1()", new ScriptResetter(null)));
		assertNull(last.cache);
	}

	@Test
	public void givesTheAppText() throws Exception {
		run("return $1()", new ResourceTextFunction(null));
		assertTrue(last.result.arg1().isstring());
	}

	@Test
	public void callsTheHeldFunctionWithItsNameMadeAPath() throws Exception {
		run("return function(...) return ... end");
		LuaValue held = last.result.arg1();
		CallFrame r = new TargetDumpFunction(held).invoke(LuaValue.varargsOf(
				new LuaValue[] {LuaValue.valueOf(" lib" + ViewLogHelper.separator() + "util "), LuaValue.valueOf(1), LuaValue.valueOf(2)}));
		assertEquals("lib" + BState.suffix() + "util", r.arg1().tojstring());
		assertEquals("(1,2)", r.subargs(2).tojstring());
	}

	@Test
	public void bindsTheScriptFunctions() throws Exception {
		assertEquals("t", run("return $1()", new ScriptBinding(null)));
		ScriptBindingChild child = new ScriptBindingChild(last);
		assertTrue(Protect.groups.contains(5));
		// Robolectric turns the native methods of android.* classes into ones answering nothing
		assertEquals(0, child.___65());
		assertNull(child.___79());
		assertNull(child.___71(LuaValue.NONE));
	}
}
