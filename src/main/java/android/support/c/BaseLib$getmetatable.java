/*
 * Returns the metatable of its argument, or nil, and answers a call with no argument with an
 * argument error for position 1. A found metatable is passed to CodecUtils.metaOrSelf together
 * with its metatable-key entry. Each static accessor returns its constant or result only when a
 * separate state flag allows, and null otherwise.
 */
package android.support.c;

import app.compiler.ScriptBridge;
import app.lib.StringHelper;

import android.app.StateSource;
import android.ext.CodecUtils;
import android.support.v4.accessibilityservice.SystemUtils;
import android.support.v4.net.NetFlags;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell._u81c;

final class BaseLib$getmetatable extends LibFunction {

    // Byte-wise XOR of an int; not called anywhere.
    private static int xorInt(int c) {
        final int[] a = new int[4];
        a[3] = (c >> 24) & 0xFF;
        a[2] = (c >> 16) & 0xFF;
        a[1] = (c >> 8) & 0xFF;
        a[0] = c & 0xFF;
        for (int i = 0; i < a.length; i++) {
            a[i] ^= 0x5f57596;
        }
        return (a[0] & 0xFF) | ((a[1] & 0xFF) << 8) | ((a[2] & 0xFF) << 16) | ((a[3] & 0xFF) << 24);
    }
    public static LuaString metatableKey() {
        if (StringHelper.state() > 0) {
            return METATABLE;
        }
        return null;
    }

    public static LuaValue nilValue() {
        if (StateSource.state() > 0) {
            return NIL;
        }
        return null;
    }

    public static LuaValue argError(final int narg, final Object obj) {
        // obj is cast to String, so a non-string argument throws ClassCastException whenever the
        // state is zero or more.
        if (NetFlags.state() >= 0) {
            return argerror(narg, (String) obj);
        }
        return null;
    }

    @Override
    public LuaValue call() {
        return BaseLib$getmetatable.argError(1, SystemUtils.argMessage());
    }

    @Override
    public LuaValue call(final LuaValue arg) {
        final LuaValue mt = ScriptBridge.metatableOf(arg);
        // A null metatable yields nilValue(), which is itself null when StateSource.state() is not
        // positive.
        return (mt != null) ? CodecUtils.metaOrSelf(_u81c._̓(mt, BaseLib$getmetatable.metatableKey()), mt) : BaseLib$getmetatable.nilValue();
    }
}
