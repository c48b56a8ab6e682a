package app.shell;
import android.arch.cache._u6dfu6e1u6dfu6e0u6e6;
import android.arch.lifecycle._u6e2u6e7u6e7u6e0;
import android.ext.u6e5u6e5u6e4u6e2;
import android.fix._u6dfu6e7u6dfu6e6u6e1;
import android.menu._u6e7u6e7u6e2u6e5;
import android.support.notification._u6dfu6e2u6e2u6e4;
import android.support.design._u6e3u6e8u6e3u6e8;
import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.graphics.drawable._u6e7u6e0u6e5u6e2;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v4.media.session._u6e1u6dfu6dfu6e4;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import scripting.lib.CLibGate;
import app.compiler3.SystemInfo;
import lua.compiler.LuaUtils;

import app.util.StringDecoderB;
import app.lib3.LuaXorUtils;

import safe.FileHelper;

public class ErrorDecorator extends LuaBase {

	/**
	 * Returns null, not FALSE, when the guard is negative.
	 */
	public static LuaBoolean falseValue() {
		LuaBoolean _value = null;
		if (FileHelper.guardValue() >= 0) {
			_value = FALSE;
		}
		return _value;
	}

	@Override
	public final LuaValue call() {
		return LuaUtils
				.cast(invokeWith(this, valuesOf(this), defaultValue(), false));
	}

	@Override
	public final LuaValue call(final LuaValue arg) {
		LuaValue arg1 = arg;
		final LuaValue[] _values = valuesOf(this);
		LuaValue ret = null;
		// The switch value is the number of fixed slots. Arguments up to that count go into the
		// shared slot array, and the rest travel as varargs.
		switch (_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))) {
		case 0:
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0)
				arg1 = defaultValue();
			ret = LuaUtils.cast(invokeWith(this, _values, arg1, false));
			break;
		default:
			_values[0] = arg1;
			ret = LuaUtils.cast(invokeWith(this, _values, defaultValue(), false));
		}
		return ret;
	}

	@Override
	public final LuaValue call(LuaValue arg1, LuaValue arg2) {
		final LuaValue[] _values = valuesOf(this);
		CallFrame _frm = null;
		LuaValue ret = null;
		switch (_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))) {
		case 0:
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				_frm = defaultValue();
			} else {
				_frm = packPair(arg1, arg2);
			}
			ret = LuaUtils.cast(invokeWith(this, _values, _frm, false));
			break;
		case 1:
			_values[0] = arg1;
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				arg2 = defaultValue();
			}
			ret = LuaUtils.cast(invokeWith(this, _values, arg2, false));
			break;
		default:
			_values[0] = arg1;
			_values[1] = arg2;
			ret = LuaUtils
					.cast(invokeWith(this, _values, defaultValue(), false));
			break;
		}
		return ret;
	}

	@Override
	public final LuaValue call(LuaValue arg1, LuaValue arg2,
			LuaValue arg3) {
		final LuaValue[] _values = valuesOf(this);
		CallFrame _frm = null;
		LuaValue ret = null;
		switch (_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))) {
		case 0:
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				_frm = defaultValue();
			} else {
				_frm = packArgs(arg1, arg2, arg3);
			}
			ret = LuaUtils.cast(invokeWith(this, _values, _frm, false));
			break;
		case 1:
			_values[0] = arg1;
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				_frm = defaultValue();
			} else {
				_frm = packPair(arg2, arg3);
			}
			ret = LuaUtils.cast(invokeWith(this, _values, _frm, false));
			break;
		case 2:
			_values[0] = arg1;
			_values[1] = arg2;
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0)
				arg3 = defaultValue();
			ret = LuaUtils.cast(invokeWith(this, _values, arg3, false));
			break;
		default:
			_values[0] = arg1;
			_values[1] = arg2;
			_values[2] = arg3;
			ret = LuaUtils
					.cast(invokeWith(this, _values, defaultValue(), false));
			break;
		}
		return ret;
	}

	@Override
	public final CallFrame invoke(final CallFrame loc) {
		return _u6dfu6e7u6dfu6e6u6e1._۟ۢۦ۠ۦ(_u6dfu6e2u6e2u6e4._ۣ۟ۧۦ۟(this, loc, false));
	}

	@Override
	public boolean isclosure() {
		return true;
	}

	@Override
	public final CallFrame onInvoke(final CallFrame loc, final boolean slice) {
		final LuaValue[] _values = valuesOf(this);
		final int _l = _u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this));
		// Fails before any slot is written when the frame's count is below the number of fixed
		// slots. The message is built from both counts.
		if (_l < _u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)))
			throw new LuaError(
				SystemInfo.reverseString(
					_u6e3u6e5u6e3.ۦۧۥ(
						_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
							_u6e3u6e5u6e3.ۦۧۥ(
								_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
									new StringBuilder(
											_u6dfu6e7u6dfu6e5u6e5._ۤۢۢ()),
									_u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(
											_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
								StringDecoder.countSeparator()),
							_u6e7u6e7u6e2u6e5._ۣۣۥۢ(
									_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
						_u6e3u6e8u6e3u6e8._ۡۧۢۦ())));
		// Fixed parameters go into the frame, the remaining arguments are passed on as varargs.
		for (int _i = 0; _i < _u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)); ++_i)
			_values[_i] = u6e5u6e5u6e4u6e2._۟ۧ۠ۦۢ(loc, _i + 1);
		CallFrame _frm = null;
		// When this test is 0, surplus arguments are dropped and the default frame is passed.
		// Otherwise varargs start just after the fixed slots, at position 3 when there are two.
		if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
			_frm = defaultValue();
		} else {
			_frm = LuaXorUtils.argsFor(loc,
					_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) + 1);
		}
		return invokeWith(this, _values, _frm, slice);
	}

	@Override
	public ErrorDecorator checkClosure() {
		return this;
	}

	@Override
	public ErrorDecorator checkClosure(final ErrorDecorator c) {
		return this;
	}

	@Override
	public String toJavaString() {
		return SystemInfo.reverseString(
			_u6e7u6e0u6e5u6e2.ۥۣۡ(
				_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
					_u6e7u6e0u6e5u6e2.ۥۣۡ(
						_u6e3u6e5u6e3.ۦۧۥ(
							new StringBuilder(_u6e3u6e5u6e3._ۨۤ۟ۢ('<')),
							_u6e1u6dfu6dfu6e4.ۥ۟۟۠(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
						':'),
					SystemInfo.firstLine(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
				'>'));
	}

	@Override
	public String typeName() {
		return SystemInfo.reverseString(
			_u6e3u6e5u6e3.ۦۧۥ(
				new StringBuilder(_u6dfu6e3u6e4u6e2u6df._۟ۤۢۤ()),
				CLibGate.functionEndLine(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))));
	}

	/**
	 * The cast throws ClassCastException for any object that is not an ErrorDecorator. A negative
	 * guard yields null instead of an array.
	 */
	public static LuaValue[] valuesOf(final Object val) {
		LuaValue[] _values = null;
		if (StringDecoderB.guardValue() >= 0) {
			_values = ((ErrorDecorator) val)._valuesOf();
		}
		return _values;
	}
}
