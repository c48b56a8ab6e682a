/*
 * A script function that reads one argument and returns a Lua value built from it. ___71 passes
 * the frame and position 1 to _u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ, hands that result to
 * _u6dfu6e0u6e8u6e0u6e8._۟ۢۨۦۡ, and passes the outcome to _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠, whose
 * frame is returned. The registered name comes from _u6e7u6e0u6e2u6e4._۟۟ۡۦ۠.
 */
package android.ext;

import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;
import android.support.v4.util._u6e7u6e0u6e2u6e4;
import android.support.v7.content.res._u6dfu6e0u6e8u6e0u6e8;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import app.shell.CallFrame;

/**
 * Converts a string argument and returns the result as a Lua string.
 */
public final class Base64EncodeFunction extends BaseScriptFunction {

    final Script script;


    Base64EncodeFunction(final Script script) {
        this.script = script;
    }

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
            bytes[index] ^= 0x9417c96e;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    protected int ___65() {
        // The count is one, which matches the single frame lookup, at position 1, in ___71.
        return 1;
    }

    @Override
    public CallFrame ___71(final CallFrame frame) {
        return _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(_u6dfu6e0u6e8u6e0u6e8._۟ۢۨۦۡ(_u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ(frame, 1)));
    }

    @Override
    String ___79() {
        return _u6e7u6e0u6e2u6e4._۟۟ۡۦ۠();
    }
}
