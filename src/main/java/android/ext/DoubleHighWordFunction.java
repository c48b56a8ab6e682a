/*
 * A script function of one number. ___71 builds a sum from the number using helper calls on 2.0
 * and constant offsets, turns output and that sum into text, and returns the text wrapped for the
 * script. When AppUtils' marker occurs in the text, the text is cut and the marker replaced before
 * wrapping.
 */
package android.ext;

import app.compiler.AppInfoHelper;

import android.lang._u6e2u6e3u6e6u6e4;
import android.support.crypto._u6dfu6dfu6e8u6e2;
import android.support.constraint._u6e1u6e4u6e4u6e2;
import android.support.design.internal._u6e3u6e7u6e1;
import android.support.v4._u6dfu6e4u6e4u6e5u6df;
import android.support.v4.accessibilityservice._u6dfu6e2u6e8u6e1u6e1;
import android.support.v4.internal._u6dfu6e0u6e6u6e6u6e6;
import android.support.v4.media.u6e5u6e4u6e4u6e3;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.provider.u6e6u6e8u6e6u6e7;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import android.support.v7.widget._u6e0u6e1u6e6;

import app.shell.CallFrame;

import g.compiler.AppUtils;

import app.scripting.LuaStrings;

/**
 * Computes a double-precision bit-pattern value (high word) from a number argument.
 */
final class DoubleHighWordFunction extends BaseScriptFunction {

    /**
     * Applies an XOR mask to each byte of the value.
     */
    private static int xorBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x25f82541;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(final CallFrame frame) {
        double times = _u6e2u6e3u6e6u6e4.ۥۥۨۢ(frame, 1);
        StringBuffer output =
                _u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(new StringBuffer(), _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ());
        // The expression repeated inline below is the same helper chain on times and 2.0 as
        // exponent, so mantissaScale and the sum both use exponent's value.
        double exponent = _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۧۤۤ(_u6dfu6e2u6e8u6e1u6e1._۟ۡۤۥ(times)
                / _u6dfu6e2u6e8u6e1u6e1._۟ۡۤۥ(2.0));
        double exponentScale = _u6e1u6e4u6e4u6e2._ۣ۠ۤ۠(2.0, 20.0);
        // The +26.0 and −26.0 cancel, leaving helper(2.0, 20.0 − exponent).
        double mantissaScale = _u6e1u6e4u6e4u6e2._ۣ۠ۤ۠(2.0,
                20.0 + 26.0 - _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۧۤۤ(_u6dfu6e2u6e8u6e1u6e1._۟ۡۤۥ(times)
                / _u6dfu6e2u6e8u6e1u6e1._۟ۡۤۥ(2.0)) - 26.0);
        // The ±21.0, ±1.0 and ±27.0 pairs cancel up to rounding. The sum is therefore (times −
        // helper(2.0, exponent)) × mantissaScale + exponent × exponentScale + 1.072693248E09.
        String text = StringOps.asString(_u6dfu6dfu6e8u6e2._ۡۧۧۡ(output,
                (21.0 + times - _u6e1u6e4u6e4u6e2._ۣ۠ۤ۠(2.0,
                _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۧۤۤ(_u6dfu6e2u6e8u6e1u6e1._۟ۡۤۥ(times)
                / _u6dfu6e2u6e8u6e1u6e1._۟ۡۤۥ(2.0))) - 21.0) * mantissaScale + 1.0
                + (exponent * exponentScale + (1.072693248E09 + 27.0) - 27.0)
                - 1.0));
        // A negative search result for the marker sends the text straight to the plain branch
        // below.
        int resultIndex = _u6e3u6e7u6e1._ۢۧ۠۠(text, AppUtils.marker());

        if (resultIndex >= 0) {
            // When the marker is found, the text is rebuilt from the cuts at 0–1 and 2–11.
            // LuaStrings.replaceText then swaps the marker for a helper's string, and the result
            // is wrapped as in the plain case.
            return u6e6u6e8u6e6u6e7._۟ۥۨۤ(_u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(LuaStrings.replaceText(StringOps.asString(
                    _u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(new StringBuffer(),
                    AppInfoHelper.substring(text, 0, 1)), AppInfoHelper.substring(text, 2, 11))),
                    AppUtils.marker(), u6e5u6e4u6e4u6e3._۟ۦۡۡۢ())));
        }

        return u6e6u6e8u6e6u6e7._۟ۥۨۤ(_u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(text));
    }

    @Override
    String ___79() {
        return _u6e0u6e1u6e6._ۣۢ۠ۤ();
    }
}
