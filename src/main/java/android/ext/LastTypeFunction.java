/*
 * A script function with no argument slots. ___71 ignores its frame and returns
 * MediaConfig.getLastType() wrapped by LuaBridgeUtils, and ___79 takes its name from IState.
 */
package android.ext;

import android.support.v4.accessibilityservice.LuaBridgeUtils;
import android.support.v4.media.app.MediaConfig;

import app.shell.CallFrame;

import app.util.IState;

final class LastTypeFunction extends BaseScriptFunction {
    // XORs each byte of the value with the low byte of the key.
    private static int decodeInt(int n) {
        int[] a = new int[4];
        a[3] = (n >> 24) & 255;
        a[2] = (n >> 16) & 255;
        a[1] = (n >> 8) & 255;
        a[0] = (n >> 0) & 255;
        for (int i = 0; i < a.length; i++) {
            a[i] = a[i] ^ 0xef8421f0;
        }
        return a[0] & 255 | (a[1] & 255) << 8 | (a[2] & 255) << 16 | (a[3] & 255) << 24;
    }

    @Override // android.ext.BaseScriptFunction
    protected int ___65() {
        // Zero slots, so the frame passed to ___71 is never read.
        return 0;
    }

    @Override // android.ext.BaseScriptFunction
    public CallFrame ___71(CallFrame callFrame) {
        return LuaBridgeUtils.wrap(MediaConfig.getLastType());
    }

    @Override // android.ext.BaseScriptFunction
    String ___79() {
        return IState.getSourceName();
    }
}
