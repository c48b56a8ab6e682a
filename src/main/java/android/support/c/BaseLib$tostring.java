/*
 * Implements a one-argument callable that returns the string form of its argument through
 * BaseLib.tostring, gated by a count read from another class. The gate is an XOR state machine: a
 * negative count yields the string form, and a count of zero or more yields null. Nothing is
 * stored between calls.
 */
package android.support.c;

import android.arch.cache._u6e2u6e5u6e2u6e4;

import app.shell.LuaString;
import app.shell.LuaValue;

final class BaseLib$tostring extends LibFunction {
    // Unused; XORs every byte of the value with the key's low byte.
    private static int xorBytes(int i) {
        int[] bytes = new int[4];
        bytes[3] = i >> 24 & 0xff;
        bytes[2] = i >> 16 & 0xff;
        bytes[1] = i >> 8 & 0xff;
        bytes[0] = i & 0xff;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] ^= 0x775980e5;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // State machine: the string form when the count is negative, otherwise null.
    public static LuaString _ۢۧۥۧ(Object obj) {
        // The argument is converted only for a negative count; for 0 or 4 the path via 1678 ends
        // in null.
        int count = _u6e2u6e5u6e2u6e4._ۤۨۥۥ();
        int state = 1616;
        while (true) {
            // XOR with 1633 maps 1616 to 49 (test), 1709 to 204 (convert) and 1678 to 239 (null).
            state ^= 1633;
            fallback: {
                LuaString tostring;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (count < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // obj is cast to LuaValue, so a value of another type throws
                        // ClassCastException.
                        tostring = BaseLib.tostring((LuaValue) obj);
                        break;
                    case 239:
                        {
                            tostring = null;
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
                                        return tostring;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return tostring;
            }
            state = 1678;
        }
    }

    @Override
    public LuaValue call(LuaValue luaValue) {
        // The LuaValue argument arrives as Object and is cast back inside the helper.
        return _ۢۧۥۧ(luaValue);
    }
}
