/*
 * Script function with no arguments whose result is a text from BState.lookup, passed through
 * LuaStrings.replaceText with DatabaseUtils.getDefault() and EmptyStringSource.get(), then wrapped
 * by CountSource.result.
 */
package android.ext;

import android.support.v4.database.DatabaseUtils;
import android.support.v4.net.EmptyStringSource;
import android.support.v4.view.animation.IntSourceTwo;
import android.support.v7.view.menu.CountSource;

import lua.BState;

import app.shell.CallFrame;

import app.scripting.LuaStrings;

final class ResourceTextFunction extends BaseScriptFunction {

    final Script script;

    ResourceTextFunction(Script script) {
        this.script = script;
    }

    // XORs each byte of the value with the low byte of the key.
    private static int decodeInt(int n) {
        // Splits n into bytes, lowest in a[0]; & 255 drops the sign bits the shifts carry in for
        // negative n.
        int[] a = new int[4];
        a[3] = (n >> 24) & 255;
        a[2] = (n >> 16) & 255;
        a[1] = (n >> 8) & 255;
        a[0] = (n >> 0) & 255;
        for (int i = 0; i < a.length; i++) {
            a[i] = a[i] ^ 0x916fa21;
        }
        // After the & 255 masks only the key's low byte has any effect on the result.
        return a[0] & 255 | (a[1] & 255) << 8 | (a[2] & 255) << 16 | (a[3] & 255) << 24;
    }

    @Override // android.ext.BaseScriptFunction
    protected int ___65() {
        return 0;
    }

    @Override // android.ext.BaseScriptFunction
    public CallFrame ___71(CallFrame frame) {
        // The key is computed again on every call rather than stored.
        return CountSource.result(LuaStrings.replaceText(BState.lookup(decodeInt(1579557282)),
                DatabaseUtils.getDefault(), EmptyStringSource.get()));
    }

    @Override // android.ext.BaseScriptFunction
    String ___79() {
        return IntSourceTwo.getSourceName();
    }
}
