/*
 * Script function whose call returns a frame that a helper builds from checkFlag(). Its name comes
 * from ProcessState.libraryCheckName(). isLibraryPresent is a separate static probe that tries to
 * resolve ScriptRuntime.probeTarget() through IndexedCharSource.
 */
package android.ext;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.support.a._u6dfu6e4u6e8u6e2u6e2;

import lua.ProcessState;

import app.compiler2.IndexedCharSource;

import app.shell.CallFrame;

import app.scripting.ScriptRuntime;

public final class LibraryCheckFunction extends BaseScriptFunction {
    final Script script;

    LibraryCheckFunction(Script script) {
        this.script = script;
    }

    // XORs every byte of the value with the mask's low byte
    private static int maskBytes(int x) {
        int[] buf = new int[4];
        buf[3] = (x >> 24) & 0xff;
        buf[2] = (x >> 16) & 0xff;
        buf[1] = (x >> 8) & 0xff;
        buf[0] = x & 0xff;

        for (int i = 0; i < buf.length; i++) {
            buf[i] = buf[i] ^ 0xe33081a5;

        }

        return buf[0] & 0xff | (buf[1] & 0xff) << 8 | (buf[2] & 0xff) << 16 | (buf[3] & 0xff) << 24;
    }

    /**
     * Returns true only when resolve completes; any Exception maps to false, while an Error still
     * propagates to the caller.
     */
    public static boolean isLibraryPresent() {
        boolean present = false;

        try {
            IndexedCharSource.resolve(ScriptRuntime.probeTarget());
            present = true;
        } catch (Exception e) {
            present = false;
        }

        return present;
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        return _u6dfu6e3u6dfu6e7u6e7._۟ۦۣۨ۟(_u6dfu6e4u6e8u6e2u6e2.checkFlag());
    }

    @Override
    String ___79() {
        return ProcessState.libraryCheckName();
    }
}
