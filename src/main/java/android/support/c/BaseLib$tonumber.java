/*
 * Implements a one- or two-argument number conversion with an optional radix. A single argument,
 * or a second argument for which ۥۣ۟ۦ is true, goes straight to the one-argument converter _ۧ۠ۥۡ.
 * Otherwise the second argument is read as an int radix, checked against the range 2 to 36, and
 * the first argument, passed through ۟۠ۤۧۤ, is converted with that radix. An out-of-range radix
 * calls _۟ۥۥ۠ with position 2, whose argument error is built only when its count is zero or below.
 */
package android.support.c;

import android.lang._u6e2u6e3u6e6u6e4;
import android.support.transition.u6e5u6e1u6dfu6df;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.os._u6e1u6e0u6e7u6e4;
import android.support.v7.view.menu.u6e6u6e3u6e7u6e6;

import app.compiler3.SystemInfo;

import app.shell.LuaValue;

import app.util.StringDecoderA;

final class BaseLib$tonumber extends LibFunction {
    // Unused; XORs every byte of the value with the key's low byte.
    private static int xorBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] ^= 0xeaa5b3dc;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // State machine: raises the argument error when the count is not positive, otherwise null.
    public static LuaValue _۟ۥۥ۠(int i, Object obj) {
        // The decision hangs on this count: zero or below builds argerror(i, obj), anything
        // positive returns null.
        int count = SystemInfo.count();
        int state = 1616;
        while (true) {
            // 1616 XOR 1633 is 49; the taken test sets 1709 (XOR gives 204, argerror), the other
            // path sets 1678 (XOR gives 239, null).
            state ^= 1633;
            fallback: {
                LuaValue argerror;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (count <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // obj is cast to String, so a non-String message throws ClassCastException
                        // here.
                        argerror = argerror(i, (String) obj);
                        break;
                    case 239:
                        {
                            argerror = null;
                            int inner = 1740;
                            // 1740 XOR 1757 gives 17, which sets 1771; 1771 XOR 1757 gives 54 and
                            // null is returned.
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return argerror;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return argerror;
            }
            state = 1678;
        }
    }

    @Override
    public LuaValue call(LuaValue luaValue) {
        // With no radix the value goes to the same converter used by the two-argument form when
        // its second argument tests true.
        return _u6e1u6e0u6e7u6e4._ۧ۠ۥۡ(luaValue);
    }

    @Override
    public LuaValue call(LuaValue luaValue, LuaValue luaValue2) {
        // A true result means the radix is ignored and case 204 converts with the one-argument
        // form.
        boolean noBase = _u6e1u6e0u6e4u6df.ۥۣ۟ۦ(luaValue2);
        int state = 1616;
        while (true) {
            // XOR with 1633 turns 1616 into 49 (test), 1709 into 204 (no radix) and 1678 into 239
            // (radix path).
            state ^= 1633;
            fallback: {
                LuaValue toNumber;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (noBase) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        toNumber = _u6e1u6e0u6e7u6e4._ۧ۠ۥۡ(luaValue);
                        break;
                    case 239:
                        {
                            // Trace with 1757: 1740 gives 17 (lower bound test), 1833 gives 500
                            // (upper bound test) and 1802 gives 471, whose break leaves this
                            // switch and reaches the argument error call.
                            int radix = u6e6u6e3u6e7u6e6._۟ۡ۠ۢۡ(luaValue2);
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                belowMin: {
                                    valid: {
                                        // The radix must lie between 2 and 36.
                                        invalid: switch (inner) {
                                            case 17:
                                                // Example: radix 1 breaks out of belowMin, sets
                                                // 1802, the next pass hits 471 and the error helper
                                                // runs; radix 16 sets 1833 and reaches the upper
                                                // bound test.
                                                if (radix >= 2) {
                                                    inner = 1833;
                                                    continue;
                                                }
                                                break belowMin;
                                            case 54:
                                                break belowMin;
                                            case 471:
                                                break;
                                            case 500:
                                                {
                                                    int step = 1864;
                                                    while (true) {
                                                        // XOR with 1881 maps 1864 to 17, 48736 to 47417
                                                        // (break invalid, error call) and 48705 to 47384
                                                        // (break valid, skip the error).
                                                        step ^= 1881;
                                                        switch (step) {
                                                            case 17:
                                                                // Example: radix 37 sets 48736 and is reported;
                                                                // radix 36 breaks, sets 48705 and skips to the
                                                                // conversion.
                                                                if (radix > 36) {
                                                                    step = 48736;
                                                                    continue;
                                                                }
                                                                break;
                                                            case 47384:
                                                                break valid;
                                                            case 47417:
                                                                break invalid;
                                                            case 47483:
                                                                break;
                                                            default:
                                                                continue;
                                                        }
                                                        step = 48705;
                                                    }
                                                }
                                            default:
                                                continue;
                                        }
                                        // The helper's result is discarded; if it returns rather
                                        // than throws, conversion below still runs with the
                                        // rejected radix.
                                        _۟ۥۥ۠(2, StringDecoderA.text());
                                    }
                                    // Both valid and rejected radices end here, with the first
                                    // argument prepared by ۟۠ۤۧۤ before conversion.
                                    toNumber = u6e5u6e1u6dfu6df._ۣ۟ۡ۟۟(_u6e2u6e3u6e6u6e4._۟۠ۤۧۤ(luaValue), radix);
                                    int step = 48767;
                                    while (true) {
                                        // 48767 XOR 48784 is 239, which sets 48798; 48798 XOR
                                        // 48784 is 14, where the converted value is returned.
                                        step ^= 48784;
                                        switch (step) {
                                            case 14:
                                                return toNumber;
                                            case 239:
                                                step = 48798;
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                inner = 1802;
                            }
                        }
                    default:
                        continue;
                }
                return toNumber;
            }
            state = 1678;
        }
    }
}
