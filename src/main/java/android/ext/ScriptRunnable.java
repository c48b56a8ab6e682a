package android.ext;

import app.compiler.LuaHelper;

import android.arch.lifecycle._u6e2u6e7u6e7u6e0;
import android.fix.FixHelper;
import android.support.util.Globals;
import android.support.v4._u6dfu6e5u6e7u6e5u6e5;
import android.support.v4.accessibilityservice._u6dfu6e2u6e1u6e8u6e1;
import android.support.v4.graphics.drawable._u6e7u6e0u6e5u6e2;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import lua.BState;

import app.shell.LuaValue;

import app.lib2.DaemonViewHelper;

import util.res.DataUtils;

/**
 * Runnable holding the DialogTask it was built with; run() resolves a value through the task's
 * script and passes it on with the current BState.
 */
class ScriptRunnable implements Runnable {

	final DialogTask dialogTask;

	ScriptRunnable(DialogTask task) {
		dialogTask = task;
	}

	@Override
	public void run() {
		try {
			// The chain runs innermost first: taskOf, holderOf, scriptOf, globalsOf, rawValueOf. Any
			// Throwable from it, including a null or cast failure, is swallowed, so run() never
			// throws.
			_u6dfu6e5u6e7u6e5u6e5._ۨۦ۟ۥ(rawValueOf(globalsOf(scriptOf(holderOf(taskOf(this)))), DataUtils.of(_u6dfu6e3u6e0u6e5u6e5._۠ۨۨ۠())), DataUtils.of(BState.state()), nilValue());
		} catch (Throwable e) {
			// failures are ignored
		}
	}

	public static Globals globalsOf(Object script) {
		// a guard value from the runtime decides whether the lookup runs
		int mask = _u6dfu6e2u6e1u6e8u6e1._ۧۡۨ();
		if (mask > 0) {
			return ((Script) script).globals;
		}
		return null;
	}

	/**
	 * Unlike globalsOf, this lookup runs only when the guard is zero or negative.
	 */
	public static PromptFunction holderOf(Object helper) {
		int mask = FixHelper.level();
		if (mask <= 0) {
			return DialogTask.getHolder((DialogTask) helper);
		}
		return null;
	}

	public static DialogTask taskOf(Object helper) {
		int mask = _u6e7u6e0u6e5u6e2._ۨۦۢۨ();
		if (mask >= 0) {
			return ((ScriptRunnable) helper).dialogTask;
		}
		return null;
	}

	public static Script scriptOf(Object helper) {
		int mask = DaemonViewHelper.mode();
		if (mask <= 0) {
			return PromptFunction.getScript((PromptFunction) helper);
		}
		return null;
	}

	/**
	 * The key is cast to String, so a non-String key fails with ClassCastException.
	 */
	public static LuaValue rawValueOf(Object helper, Object k) {
		int mask = LuaHelper.mode();
		if (mask > 0) {
			return ((Globals) helper).rawget((String) k);
		}
		return null;
	}

	public static LuaValue nilValue() {
		int mask = _u6e2u6e7u6e7u6e0._۟ۦۤۢۨ();
		if (mask <= 0) {
			return LuaValue.NIL;
		}
		return null;
	}

	/**
	 * Each byte is masked to 8 bits after the XOR, so only the constant's low byte 0x48 counts; v
	 * = 0 gives 0x48484848.
	 */
	private static int xorBytes(int v) {
		int[] a = new int[4];
		a[3] = (v >> 24) & 0xFF;
		a[2] = (v >> 16) & 0xFF;
		a[1] = (v >> 8) & 0xFF;
		a[0] = v & 0xFF;
		for (int i = 0; i < a.length; i++) {
			a[i] ^= 0x6050_8A48;
		}
		return (a[3]&0xFF)<<24|(a[2]&0xFF)<<16|(a[1]&0xFF)<<8|(a[0]&0xFF);
	}

}
