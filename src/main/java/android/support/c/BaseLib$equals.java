/*
 * Implements a two-argument equality function for a Lua runtime, plus a static tostring helper
 * that follows the __tostring metamethod convention. call returns true for the same reference and
 * false unless both arguments pass BState.isString. Otherwise it compares the text of each side
 * after appending the same separator and suffix to both. Those texts come from tostringOf, which
 * forwards to tostring only while ScriptHelpers.state() is negative and yields null otherwise.
 */
package android.support.c;

import app.compiler.ResourceHelper;
import app.compiler.LuaHelper;

import android.ext.ArgErrorSource;
import android.lang.LangGate;
import android.menu.DecoderUtils;
import android.support.design.widget.ColorHelper;
import android.support.v4.StringAppender;
import android.support.v4.content.ContentUtils;
import android.support.v4.database.DatabaseUtils;
import android.support.v4.database.ScriptHelpers;
import android.support.v4.net.EmptyStringSource;
import android.support.v4.os.OsProcessHelper;
import android.support.v4.view.accessibility.AccessibilityHelper;
import android.support.v7.content.res.ResValueHelper;
import android.support.v7.graphics.drawable.DrawableHelper;
import android.support.v7.recyclerview.RecyclerHelper;
import android.support.v7.view.menu.CountSource;
import android.support.v7.widget.util.UtilHelper;

import lua.BState;
import b.compiler.DataLoader;

import com.xixuan.xig.ConfigHelper;

import app.shell.LuaError;
import app.shell.LuaString;
import app.shell.LuaValue;
import lua.compiler.CompilerGate;

import app.lib2.ThreadLocalHelper;

import safe.FileHelper;

final class BaseLib$equals extends TwoArgFunction {
	/**
	 * Resolves a string form in three tiers: first a metatag handler called with the value, whose
	 * result must itself convert to a string; then a direct conversion of the value; then a
	 * wrapped raw string form.
	 */
	static LuaString tostring(LuaValue arg) {
		LuaValue h = LuaHelper.metatag(arg, ColorHelper.tostringKey());
		if (!DatabaseUtils.isNil(h)) {
			LuaValue v = CompilerGate.call(h, arg);
			LuaValue s = AccessibilityHelper.tostring(v);
			if (!DatabaseUtils.isNil(s))
				return LangGate.strvalue(s);
			// The __tostring handler produced no usable value: report its type and value
			String head = ArgErrorSource.bufferToString(StringAppender.append(StringAppender.append(new StringBuffer(), OsProcessHelper.messagePrefix()), ResourceHelper.typeName(v)));
			String withMiddle = ArgErrorSource.bufferToString(StringAppender.append(StringAppender.append(new StringBuffer(), head), ContentUtils.messageMiddle()));
			String withValue = ArgErrorSource.bufferToString(ConfigHelper.appendValue(StringAppender.append(new StringBuffer(), withMiddle), v));
			// The message is built as prefix, type name of the handler result, middle text, the
			// result itself and suffix, each step copied out of a fresh StringBuffer.
			throw new LuaError(ArgErrorSource.bufferToString(StringAppender.append(StringAppender.append(new StringBuffer(), withValue), DataLoader.messageSuffix())));
		}
		h = AccessibilityHelper.tostring(arg);
		if (!DatabaseUtils.isNil(h)) return LangGate.strvalue(h);
		return CountSource.wrap(FileHelper.stringOf(arg));
	}

	// Byte-wise XOR of an int; not called anywhere.
	private static int xorInt(final int val) {
		final int n = 0;
		final int[] array = {val & 0xFF, (val >> 8) & 0xFF, (val >> 16) & 0xFF, (val >> 24) & 0xFF};
		for (int length = array.length, i = n; i < length; ++i) {
			array[i] ^= 0xb0fcedc0;
		}
		// Masking each part with 0xFF before shifting keeps only the low byte of every XOR result,
		// so each part fills its own 8-bit slot.
		return (array[n] & 0xFF) | ((array[1] & 0xFF) << 8) | ((array[2] & 0xFF) << 16) | ((array[3] & 0xFF) << 24);
	}

	public static LuaString tostringOf(final Object arg) {
		// The cast throws ClassCastException for a non-LuaValue argument, but only when this
		// branch runs.
		if (ScriptHelpers.state() < 0) {
			return tostring((LuaValue) arg);
		}
		return null;
	}

	@Override
	public LuaValue call(final LuaValue lhs, LuaValue rhs) {
		// Identical references are equal whatever their type, so this check has to come before the
		// string checks.
		if (lhs == rhs) {
			return DrawableHelper.trueValue();
		}
		if (!BState.isString(lhs)) {
			return ResValueHelper.falseValue();
		}
		if (!BState.isString(rhs)) {
			return ResValueHelper.falseValue();
		}
		// Use string representation for equality comparison
		boolean equal = ThreadLocalHelper.sameText(
			UtilHelper.concat3(
				RecyclerHelper.toKey(tostringOf(lhs)),
				DecoderUtils.separator(),
				EmptyStringSource.emptySuffix()
			),
			UtilHelper.concat3(
				RecyclerHelper.toKey(tostringOf(rhs)),
				DecoderUtils.separator(),
				EmptyStringSource.emptySuffix()
			)
		);
		return equal ? DrawableHelper.trueValue() : ResValueHelper.falseValue();
	}
}
