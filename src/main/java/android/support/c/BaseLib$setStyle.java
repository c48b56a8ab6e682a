/*
 * Implements a vararg callable that applies its first argument as a draw style and, if that
 * throws, takes a second route with the same argument. The try block converts argument 1 and
 * passes it to setDrawStyle; on any Exception the exception goes to one static call and argument
 * 1, converted another way, goes to a different one. Either way the method then returns what _۠ۥۨۢ
 * picks: it reads a level and its XOR state machine yields NONE or null. No state is shared
 * between calls.
 */
package android.support.c;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.ext._u6dfu6dfu6e0u6dfu6df;
import android.support.a._u6e1u6e1u6e5u6e0;
import android.support.notification._u6e1u6e1u6e0u6e4;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;

import app.shell.LuaValue;
import app.shell.CallFrame;

final class BaseLib$setStyle extends VarArgFunction {
    final BaseLib lib;

    public BaseLib$setStyle(BaseLib baseLib) {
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
            bytes[k] ^= 0xdabcda0e;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // State machine: NONE when the level is not negative, otherwise null.
    public static LuaValue _۠ۥۨۢ() {
        int level = _u6dfu6dfu6e0u6dfu6df._۟ۦۢ۟ۨ();
        int state = 1616;
        while (true) {
            // XOR with 1633 maps 1616 to 49 (the level test), 1709 to 204 (NONE) and 1678 to 239
            // (null).
            state ^= 1633;
            fallback: {
                LuaValue luaValue;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Example: a level of 0 or 5 sets 1709 and yields NONE; a level of -1
                        // breaks out, sets 1678 below and ends in the null branch.
                        if (level >= 0) {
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
                            // Two passes before returning null: 1740 XOR 1757 gives 17, which sets
                            // 1771, and 1771 XOR 1757 gives 54.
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
        try {
            // Only an Exception from the conversion or from setDrawStyle leads to the catch block;
            // if both succeed, the code goes straight to the return.
            _u6e1u6e1u6e5u6e0.setDrawStyle(_u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ(varargs, 1));
        } catch (Exception e) {
            // The caught exception is handed on first, before the second attempt, so that call
            // sees it even if the next line throws.
            _u6e1u6e1u6e0u6e4.ۥۡۧۢ(e);
            // Argument 1 is read again with a different converter than the one used in the try
            // block.
            _u6dfu6e3u6dfu6e7u6e7._۟ۤۡۥ۠(_u6e8u6e3u6e8u6e1._۟ۥ۠ۢۨ(varargs, 1));
            int state = 1616;
            while (true) {
                // Spins exactly twice: 1616 XOR 1633 is 49, which sets 1647, and 1647 XOR 1633 is
                // 14, whose break leaves the switch and the following break leaves the loop.
                state ^= 1633;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        state = 1647;
                        continue;
                    default:
                        continue;
                }
                break;
            }
        }
        // Runs after both the normal and the exception path, so the result never reflects whether
        // setDrawStyle succeeded.
        return _۠ۥۨۢ();
    }
}
