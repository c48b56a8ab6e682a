/*
 * Script function that reports the service's processPaused flag, wrapped by
 * _u6dfu6e3u6dfu6e7u6e7._۟ۦۣۨ۟ into the returned frame. isProcessPaused reads the flag only when
 * its guard is negative, and any other guard value yields false whatever the flag holds.
 */
package android.ext;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.support.notification._u6dfu6e4u6e8u6e4u6e0;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;

import app.shell.CallFrame;

final class ProcessPausedFunction extends BaseScriptFunction {

    /**
     * Splits word into four bytes, XORs each with the constant, and reassembles them low to high.
     * Only the constant's low byte affects the result.
     */
    private static int unmaskWordH(int word) {
        int[] b = new int[4];
        b[3] = (word >> 24) & 0xFF;
        b[2] = (word >> 16) & 0xFF;
        b[1] = (word >> 8) & 0xFF;
        b[0] = word & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] ^= 0xF0D92288;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    // Returns false unless the guard value is negative.
    public static boolean isProcessPaused(Object service) {
        int guard = _u6dfu6e4u6e8u6e4u6e0._۟۟ۡۢۡ();
        boolean paused = false;
        if (guard < 0) {
            // The service is cast to MainService only here, so the cast is not attempted when the
            // guard is zero or positive.
            paused = ((MainService) service).processPaused;
        }
        return paused;
    }

    @Override
    protected int ___65() {
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame args) {
        return _u6dfu6e3u6dfu6e7u6e7._۟ۦۣۨ۟(isProcessPaused(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ()));
    }

    @Override
    String ___79() {
        return _u6e8u6e3u6e8u6e1._۟ۤ۠ۦۤ();
    }
}
