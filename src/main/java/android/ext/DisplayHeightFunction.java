/*
 * A script function that passes itself to heightOf. When a helper's value is zero or below, height
 * reads display metrics through AppUtils for LibState's resources and returns the int another
 * helper takes from them. That int is wrapped into the frame returned to the script. ___79 names
 * the function through NameSource.
 */
package android.ext;

import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v7.content.res._u6dfu6e2u6dfu6e5u6e5;
import android.support.v7.widget.util._u6e4u6e6u6e3u6df;

import app.compiler2.AppUtils;

import app.shell.CallFrame;

import g.compiler.NameSource;
import app.lib2.LibState;

/**
 * Script function whose call returns an int read from the shared LibState table, passed back to
 * the script as a single value.
 */
public final class DisplayHeightFunction extends BaseScriptFunction {

    final Script script;

    // Decodes an int whose bytes were masked with the low byte of the key.
    private static int xorDecodeInt(int val) { int[] b = new int[4]; b[3] = (val >> 24) & 0xFF; b[2] = (val >> 16) & 0xFF; b[1] = (val >> 8) & 0xFF; b[0] = val & 0xFF; for (int i = 0; i < b.length; i++) { b[i] = b[i] ^ 0x77d53c05; } return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24); }

    DisplayHeightFunction(Script script) {
        this.script = script;
    }

    private int height() {
        return _u6e4u6e6u6e3u6df._۟ۨۧۨ(AppUtils.getDisplayMetrics(LibState.getResources(_u6dfu6e2u6dfu6e5u6e5._ۣۨۢۧ())));
    }

    /**
     * Static entry so call can pass itself as Object. o must be a DisplayHeightFunction or the cast
     * throws ClassCastException. When the guard value is positive, the table is not read and 0 is
     * returned.
     */
    public static int heightOf(Object o) {
        if (_u6e1u6e0u6e4u6df._۟۟ۡ() <= 0) {
            return ((DisplayHeightFunction) o).height();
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
        // Going through heightOf applies the guard on every call, not once at construction.
        return _u6e4u6e7u6e1u6e7._ۣۣۧۢ(heightOf(this));
    }

    @Override
    String ___79() {
        return NameSource.getName();
    }
}
