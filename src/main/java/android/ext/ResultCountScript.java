/*
 * Script function that reports the service's result count. When called, it fetches the service
 * object, reads the count through a guarded accessor and wraps the number in a call frame.
 */
package android.ext;

import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.math._u6e4u6e1u6e4u6e4;
import android.support.v7.content.res._u6dfu6e2u6dfu6e5u6e5;

import app.shell.CallFrame;

final class ResultCountScript extends BaseScriptFunction {
    /**
     * Each byte of v is XORed with the constant and cut to eight bits, so only the constant's low
     * byte has any effect.
     */
    private static int unmaskInt(int v) {
        int i, iArr[] = new int[4];
        iArr[3] = (v >> 24) & 0xFF;
        iArr[2] = (v >> 16) & 0xFF;
        iArr[1] = (v >> 8) & 0xFF;
        iArr[0] = (v >> 0) & 0xFF;
        for (i = 0; i < iArr.length; i++) {
            iArr[i] ^= 0xae82a390;
        }
        return (iArr[0] & 0xFF) | ((iArr[1] & 0xFF) << 8) | ((iArr[2] & 0xFF) << 16) | ((iArr[3] & 0xFF) << 24);
    }

    // The count is only read while the guard value is positive.
    public static long resultCountOf(Object o) {
        int i = _u6e4u6e1u6e4u6e4._ۢۨۥۤ();
        if (i > 0) {
            return ((MainService) o).mResultCount;
        }
        // A non-positive guard gives zero, which callers cannot tell apart from an empty result
        // set.
        return 0L;
    }

    @Override
    protected int ___65() {
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        return _u6e4u6e7u6e1u6e7._ۣۣۧۢ(resultCountOf(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ()));
    }

    @Override
    String ___79() {
        return _u6dfu6e2u6dfu6e5u6e5._۟ۧ();
    }
}
