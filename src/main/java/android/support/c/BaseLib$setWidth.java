/*
 * Implements a vararg callable that converts its first argument and hands it to a static setter,
 * then returns a value chosen by _ۣۣ۠. That chooser reads an offset from another class and runs an
 * XOR state machine: a negative offset yields NONE, any other offset yields null. The arguments
 * never influence the returned value, and no state survives between calls.
 */
package android.support.c;

import android.arch.lifecycle._u6dfu6e7u6e6u6e0u6e7;
import android.fix._u6dfu6e7u6dfu6e6u6e1;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;

import app.shell.LuaValue;
import app.shell.CallFrame;

final class BaseLib$setWidth extends VarArgFunction {
    final BaseLib lib;

    public BaseLib$setWidth(BaseLib baseLib) {
        this.lib = baseLib;
    }

    // Unused; XORs every byte of the value with the key's low byte.
    private static int xorBytes(int i) {
        int[] bytes = new int[4];
        bytes[3] = i >> 24 & 0xff;
        bytes[2] = i >> 16 & 0xff;
        bytes[1] = i >> 8 & 0xff;
        bytes[0] = i & 0xff;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] ^= 0x556fe3ef;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // State machine: NONE when the offset is negative, otherwise null.
    public static LuaValue _ۣۣ۠() {
        int offset = _u6dfu6e7u6e6u6e0u6e7._۟۟ۤۨ();
        int state = 1616;
        while (true) {
            // XOR with 1633 turns 1616 into 49 (the offset test), 1709 into 204 (NONE) and 1678
            // into 239 (null).
            state ^= 1633;
            fallback: {
                LuaValue luaValue;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Example: an offset of -2 sets 1709 and returns NONE; an offset of 0
                        // breaks out and takes the 1678 path to null.
                        if (offset < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        luaValue = NONE;
                        break;
                    case 239:
                        {
                            luaValue = null;
                            int inner = 1740;
                            // 1740 XOR 1757 is 17, which sets 1771; 1771 XOR 1757 is 54, where
                            // null is returned.
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return luaValue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return luaValue;
            }
            state = 1678;
        }
    }

    @Override
    public CallFrame invoke(CallFrame varargs) {
        // Argument 1 is converted before the setter runs; the setter's return value, if any, is
        // dropped.
        _u6dfu6e7u6dfu6e6u6e1._۟ۦۣۣۤ(_u6e8u6e3u6e8u6e1._۟ۥ۠ۢۨ(varargs, 1));
        // Called after the setter, so any exception from the setter skips this and propagates to
        // the caller.
        return _ۣۣ۠();
    }
}
