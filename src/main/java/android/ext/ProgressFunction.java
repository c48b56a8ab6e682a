/*
 * Script function with no arguments whose call passes the object from
 * _u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ() to PackageHelper.fetch and wraps the value with u6e5u6e1u6dfu6df
 * for the script; its usage text comes from RuntimeHelper.
 */
package android.ext;

import android.support.transition.u6e5u6e1u6dfu6df;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;

import scripting.lib.RuntimeHelper;

import core.compiler.PackageHelper;

import app.shell.CallFrame;

final class ProgressFunction extends BaseScriptFunction {

    /**
     * Splits the word into bytes, lowest in b[0]; & 0xFF drops the sign bits that shifts carry in
     * for negative words.
     */
    private static int unmaskWordC(int word) {
        int[] b = new int[4];
        b[3] = (word >> 24) & 0xFF;
        b[2] = (word >> 16) & 0xFF;
        b[1] = (word >> 8) & 0xFF;
        b[0] = word & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] ^= 0xBDD182CC;
        }
        // The & 0xFF masks after the XOR keep only the key's low byte in effect.
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    @Override
    protected int ___65() {
        // Takes no arguments; invoke never reads args.
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame args) {
        // The value is fetched again on every call and handed straight on, so nothing is cached
        // between calls.
        return u6e5u6e1u6dfu6df._ۣ۟ۨۤۢ(PackageHelper.fetch(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ()));
    }

    @Override
    String ___79() {
        return RuntimeHelper.usageText();
    }
}
