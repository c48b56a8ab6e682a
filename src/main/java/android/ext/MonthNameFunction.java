/*
 * Defines a script function whose call handler takes an int from the incoming frame and builds its
 * result from that number when it lies from 1 through 12, or from a call taking no arguments
 * otherwise. Both results go through the same wrapping call before being returned. The constructor
 * only stores the script.
 */
package android.ext;

import android.support.graphics.drawable._u6e1u6e4u6e4u6e2;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;
import android.support.v7.text._u6dfu6e3u6dfu6e8u6df;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import app.compiler2.NameStrings;

import app.shell.CallFrame;

/**
 * Returns a string for a number from 1 to 12, or a fallback string otherwise.
 */
public final class MonthNameFunction extends BaseScriptFunction {

    final Script script;


    MonthNameFunction(final Script script) {
        this.script = script;
    }

    /**
     * Applies an XOR mask to each byte of the value.
     */
    private static int xorBytes(int value) {
        // Splits the value into four bytes, lowest first, XORs each with the mask and packs them
        // back; since each byte is cut to 8 bits again, only the mask's low byte counts.
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x279d2b8b;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(final CallFrame frame) {
        int monthNum = _u6e8u6e3u6e8u6e1._۟ۥ۠ۢۨ(frame, 1);

        // Both bounds are inclusive: 1 and 12 use the number, while 0, 13 or any negative value
        // take the fallback below.
        if (monthNum >= 1 && monthNum <= 12) {
            return _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(_u6dfu6e3u6dfu6e8u6df._۟ۡۧۢۨ(monthNum));
        }

        return _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(_u6e1u6e4u6e4u6e2._ۡۤۧۡ());
    }

    @Override
    String ___79() {
        return NameStrings.functionName();
    }
}
