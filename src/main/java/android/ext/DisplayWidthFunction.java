/*
 * A script function that passes itself to widthOf. When a helper's value is zero or above, width
 * reads display metrics through AppUtils for LibState's resources and returns the int another
 * helper takes from them. That int is wrapped into the frame returned to the script, and ___79
 * supplies the name from a further helper.
 */
package android.ext;

import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.content.pm._u6dfu6e2u6dfu6e8u6e1;
import android.support.v4.media.app._u6e7u6e1u6e6u6e4;
import android.support.v7.content.res._u6dfu6e2u6dfu6e5u6e5;
import android.support.v7.text._u6e4u6e4u6e8u6e6;

import app.compiler2.AppUtils;

import app.shell.CallFrame;

import app.lib2.LibState;

/**
 * Same shape as DisplayHeightFunction: call reads an int from the shared LibState table through a
 * different accessor and returns it to the script.
 */
public final class DisplayWidthFunction extends BaseScriptFunction {

    final Script script;

    // Decodes an int whose bytes were masked with the low byte of the key.
    private static int xorDecodeInt(int val) { int[] b = new int[4]; b[3] = (val >> 24) & 0xFF; b[2] = (val >> 16) & 0xFF; b[1] = (val >> 8) & 0xFF; b[0] = val & 0xFF; for (int i = 0; i < b.length; i++) { b[i] = b[i] ^ 0xf102f589; } return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24); }

    DisplayWidthFunction(Script script) {
        this.script = script;
    }

    private int width() {
        return _u6dfu6e2u6dfu6e8u6e1._۟ۨ۟ۧ(AppUtils.getDisplayMetrics(LibState.getResources(_u6dfu6e2u6dfu6e5u6e5._ۣۨۢۧ())));
    }

    /**
     * o must be a DisplayWidthFunction or the cast throws ClassCastException. The guard here passes
     * on zero or above, so 0 is returned only when it is negative, and then the table is never
     * read.
     */
    public static int widthOf(Object o) {
        if (_u6e7u6e1u6e6u6e4._ۣ۟ۥ۠ۨ() >= 0) {
            return ((DisplayWidthFunction) o).width();
        }
        return 0;
    }

    @Override
    protected int ___65() {
        // One argument slot, though ___71 never reads the frame, so any arguments are ignored.
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        // The guard here is the opposite of DisplayHeightFunction's: a value of zero lets the read
        // happen.
        return _u6e4u6e7u6e1u6e7._ۣۣۧۢ(widthOf(this));
    }

    @Override
    String ___79() {
        return _u6e4u6e4u6e8u6e6._۟ۢۢۦۣ();
    }
}
