/*
 * A script function of one argument. ___71 reads argument 1 from the frame, passes it through two
 * helper conversions and returns the wrapped result; ___79 gives the name a helper returns.
 */
package android.ext;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.app._u6e4u6e7u6dfu6e8;
import android.support.v4.media.app._u6dfu6e6u6e1u6dfu6e2;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;

import app.shell.CallFrame;

final class DigitsOnlyFunction extends BaseScriptFunction {

    /**
     * Splits the int into four bytes, XORs each with the constant and joins them again. The & 0xFF
     * keeps only the constant's low byte in play, so applying this twice returns the input.
     */
    private static int unmaskWordG(int word) {
        int[] b = new int[4];
        b[3] = (word >> 24) & 0xFF;
        b[2] = (word >> 16) & 0xFF;
        b[1] = (word >> 8) & 0xFF;
        b[0] = word & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] ^= 0xF82A73A8;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    @Override
    protected int ___65() {
        // Exactly one argument; invoke reads it at position 1, so positions count from 1.
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame args) {
        // The argument is converted and wrapped without any check here, so what a bad argument
        // does is left to those calls.
        return _u6dfu6e3u6dfu6e7u6e7._۟ۦۣۨ۟(_u6e4u6e7u6dfu6e8._۟ۤۡ۠ۡ(_u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ(args, 1)));
    }

    @Override
    String ___79() {
        return _u6dfu6e6u6e1u6dfu6e2._ۢۦۥۧ();
    }
}
