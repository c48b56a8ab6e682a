/*
 * Script function with one table argument that turns each entry into a long, posts the values to a
 * SavedListTask and waits on a lock shared with that task. Depending on its guards, a table entry
 * is converted by Script.toLong with the first of Script.names, and any other value by
 * LuaChunkLoader.toLong. A LuaError passes through to the script; any other failure is logged and
 * its message becomes the return value instead. Each static helper makes its Script call only when
 * its own runtime guard allows, and otherwise returns null, 0 or nothing.
 */
package android.ext;

import app.compiler.LuaChunkLoader;

import android.fix.FixHelper;
import android.support.notification._u6dfu6e2u6e2u6e4;
import android.support.design._u6e3u6e8u6e3u6e8;
import android.support.design.widget._u6dfu6e7u6dfu6e1u6e3;
import android.support.v4.accessibilityservice._u6dfu6e2u6e8u6e1u6e1;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.os._u6e7u6e3u6e7u6e6;
import android.support.v4.view.animation._u6dfu6e3u6e8u6e6u6df;
import android.support.v7.content.res.u6e6u6dfu6e1u6e6;
import android.support.v7.graphics.drawable._u6dfu6e7u6e5u6e6;
import android.support.v7.text._u6dfu6e3u6dfu6e8u6df;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import lua.BState;

import app.compiler2.IndexedCharSource;
import app.compiler2.ScriptBridge;

import app.shell.LuaError;
import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell.TableIterator;
import app.shell.LuaTable;

import safe.LuaGlue;

import util.res.FileUtils;

final class RemoveSavedFunction extends BaseScriptFunction {

	final Script script;

	RemoveSavedFunction(Script script) {
		this.script = script;
	}

	@Override
	protected int ___65() {
		// One argument, the table of items.
		return 1;
	}

	@Override
	public CallFrame ___71(CallFrame frame) {
		try {
			LuaTable items = _u6dfu6e2u6e2u6e4._۟ۢۥۦۡ(frame, 1);
			ArgErrorSource.check(items);
			// The -7 and +7 cancel, so the length is getHashLength + length, e.g. 3 and 2 give 5. The
			// loop does no bounds check, so surplus items throw and are caught below.
			final long[] longs = new long[FixHelper.getHashLength(items) - 7 + LuaGlue.length(items) + 7];
			// Read once before the loop, so getConstants must return a non-null array here.
			LuaString c = getConstants()[0];
			TableIterator m = _u6dfu6e3u6dfu6e8u6df.ۦۦۡۧ(items);
			// idx counts the values written so far and is the next free slot.
			int idx = 0;
			while (_u6dfu6e2u6e8u6e1u6e1._۟۟ۦۣۨ(m)) {
				long l;
				LuaValue v = _u6e3u6e8u6e3u6e8._ۤۦۨۡ(m);
				// True values go through longValue with the first constant; all others go through
				// toLong.
				if (BState.isTable(v)) {
					l = longValue((LuaTable) v, c);
				} else {
					l = LuaChunkLoader.toLong(v);
				}
				longs[idx] = l;
				// This is idx + 1, so after the loop idx is the number of filled slots.
				idx = 1 - (0 - idx);
			}
			// A new lock on each call, so two calls never wait on each other's task.
			Object lock = new Object();
			synchronized (lock) {
				// The task receives idx rather than longs.length, so only filled slots count, and
				// it gets the same lock that is held here.
				ScriptBridge.post(new SavedListTask(this, longs, idx, lock));
				waitFor(lock);
			}
			return _u6dfu6e7u6e5u6e6._۟ۢ۠ۧۡ();
		} catch (LuaError e) {
			throw e;
		} catch (Throwable e) {
			// The error is logged before its message becomes the return value.
			u6e6u6dfu6e1u6e6.ۦۣۦ۠(_u6dfu6e7u6dfu6e1u6e3._ۣ۟ۢۤۥ(), e);
			String msg = messageOf(e);
			// The script gets the message back as a value, unlike a LuaError, which is rethrown.
			return _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(msg);
		}
	}

	/**
	 * Returns null when the guard is not positive, and the [0] in call() then throws.
	 */
	public static LuaString[] getConstants() {
		// a guard value from the runtime decides whether the lookup runs
		int mask = _u6e7u6e3u6e7u6e6._ۧۢۤۧ();
		if (mask > 0) {
			return Script.names;
		}
		return null;
	}

	/**
	 * Returns 0L unless the guard is negative.
	 */
	public static long longValue(Object target, Object constant) {
		int mask = IndexedCharSource.mode();
		if (mask < 0) {
			return Script.toLong((LuaTable) target, (LuaValue) constant);
		}
		return 0L;
	}

	public static String messageOf(Object error) {
		int mask = FileUtils.mode();
		if (mask < 0) {
			return Script.errorText((Throwable) error);
		}
		return null;
	}

	public static void waitFor(Object obj) {
		int mask = _u6dfu6e3u6e8u6e6u6df._ۣ۟ۡۢۥ();
		// Waits only when the guard is zero or less; a positive guard returns at once, and call
		// goes on without waiting for the task.
		if (mask <= 0) {
			Script.waitFor(obj);
		}
	}

	@Override
	String ___79() {
		return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
	}

	/**
	 * Splits v into bytes, lowest in a[0], with & 0xFF dropping the shifted-in sign bits.
	 */
	private static int xorBytes(int v) {
		int[] a = new int[4];
		a[3] = (v >> 24) & 0xFF;
		a[2] = (v >> 16) & 0xFF;
		a[1] = (v >> 8) & 0xFF;
		a[0] = v & 0xFF;
		for (int i = 0; i < a.length; i++) {
			a[i] ^= 0xBDFB_E0EC;
		}
		// Reassembled high byte first, which puts every byte back where it came from.
		return (a[3]&0xFF)<<24|(a[2]&0xFF)<<16|(a[1]&0xFF)<<8|(a[0]&0xFF);
	}

}
