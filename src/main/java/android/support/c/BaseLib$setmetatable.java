/*
 * Implements a two-argument table function that assigns a table, or null, to its first argument
 * and refuses when an existing entry forbids it. call(a, b) converts a with ۢ۟ۡ and derives check
 * from it; when check is non-null it looks up the key from ۥۥۢۨ and calls _ۧ۠ۥۡ with an error
 * message if ۥۣ۟ۦ returns false for that entry. It then passes a, together with null when ۥۣ۟ۦ(b)
 * is true or with b converted by ۢ۟ۡ otherwise, to _ۣ۟۠ۦۨ and returns that result. The
 * one-argument call reports an argument error at position 2. Each of the three static helpers
 * reads a count from its own class and either acts or returns null.
 */
package android.support.c;

import app.lib.StringHelper;

import android.arch.cache._u6dfu6e1u6dfu6e0u6e6;
import android.ext._u6e1u6e3u6e6u6e5;
import android.lang._u6e3u6e3u6e7u6e7;
import android.support.notification._u6dfu6e4u6e8u6e4u6e0;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.internal.view.u6e6u6e4u6e0u6e7;
import android.support.v4.view.animation.u6e6u6e8u6e7u6e3;
import android.support.v7.graphics.drawable._u6dfu6e3u6e1u6e7u6e3;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell._u81c;
import app.shell.LuaTable;

final class BaseLib$setmetatable extends TableLibFunction {
    // Unused; XORs every byte of the value with the key's low byte.
    private static int xorBytes(int i) {
        int[] bytes = new int[4];
        bytes[3] = i >> 24 & 0xff;
        bytes[2] = i >> 16 & 0xff;
        bytes[1] = i >> 8 & 0xff;
        bytes[0] = i & 0xff;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] ^= 0x468b53fa;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // State machine: raises the argument error when the count is positive, otherwise null.
    public static LuaValue _۟ۥۧۡۨ(int i, Object obj) {
        // i is passed as argerror's position and obj is cast to String, so callers must pass a
        // String or null; any other type throws ClassCastException.
        int count = u6e6u6e8u6e7u6e3._ۣ۟ۨۦۧ();
        int state = 1616;
        while (true) {
            // 1616 XOR 1633 gives 49; a taken test sets 1709, which XORs to 204 and builds the
            // argument error, while the other path sets 1678, which XORs to 239 and ends in null.
            state ^= 1633;
            fallback: {
                LuaValue argerror;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Example: a count of 1 reaches case 204 and argerror runs; a count of 0
                        // ends with null.
                        if (count > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        argerror = argerror(i, (String) obj);
                        break;
                    case 239:
                        {
                            argerror = null;
                            int inner = 1740;
                            // Two steps, 17 then 54, before null is returned.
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

    // State machine: METATABLE when the count is not negative, otherwise null.
    public static LuaString ۥۥۢۨ() {
        // Supplies the key that call(a, b) looks up inside check; a negative count makes that key
        // null.
        int count = StringHelper.count();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                LuaString luaString;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Example: counts of 0 and 7 both yield METATABLE; only a negative count
                        // gives null.
                        if (count >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        luaString = METATABLE;
                        break;
                    case 239:
                        {
                            luaString = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return luaString;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return luaString;
            }
            state = 1678;
        }
    }

    // State machine: raises the error when the count is not positive, otherwise null.
    public static LuaValue _ۧ۠ۥۡ(Object obj) {
        // Used by call(a, b) to fail when the entry read from check is set; the message object
        // must be a String or null, as it is cast below.
        int count = _u6e1u6e3u6e6u6e5._۟ۤۤۤ۠();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                LuaValue error;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Example: a count of 0 reaches case 204 and calls error; a count of 1
                        // takes the 1678 and 239 path and returns null.
                        if (count <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        error = error((String) obj);
                        break;
                    case 239:
                        {
                            error = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return error;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return error;
            }
            state = 1678;
        }
    }

    @Override
    public LuaValue call(LuaValue luaValue) {
        // With only one argument, position 2 is reported; the message comes from ۟۟ۥۤ۠ and the
        // result of _۟ۥۧۡۨ, which is null for a count of zero or below, is returned as is.
        return _۟ۥۧۡۨ(2, _u6dfu6e3u6e1u6e7u6e3._۟۟ۥۤ۠());
    }

    @Override
    public LuaValue call(LuaValue luaValue, LuaValue luaValue2) {
        // When check is null the 49 case breaks out, sets 1678 and reaches case 239, whose break
        // skips the check and goes to the assignment step.
        LuaValue check = u6e6u6e4u6e0u6e7._ۣۣۤ(_u6dfu6e1u6dfu6e0u6e6._ۢ۟ۡ(luaValue));
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                // An existing metatable with a metatable field may not be replaced.
                checked: switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (check != null) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        {
                            // The entry of check stored under the key from ۥۥۢۨ is tested; a true
                            // result lets the assignment proceed.
                            boolean unprotected = _u6e1u6e0u6e4u6df.ۥۣ۟ۦ(_u81c._̓(check, ۥۥۢۨ()));
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        // Trace: a true result breaks, sets 1802, and 1802 XOR
                                        // 1757 is 471, leaving the check; a false result sets
                                        // 1833, and 1833 XOR 1757 is 500, which calls the error
                                        // helper.
                                        if (!unprotected) {
                                            inner = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        break checked;
                                    case 500:
                                        {
                                            // If the error helper returns instead of throwing,
                                            // control still leaves the check and continues to the
                                            // assignment.
                                            _ۧ۠ۥۡ(_u6e3u6e3u6e7u6e7._۟ۢۦۡۥ());
                                            break checked;
                                        }
                                    default:
                                        continue;
                                }
                                inner = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                // The same ۥۣ۟ۦ test, now applied to the second argument, picks between clearing
                // and converting it.
                boolean clearTable = _u6e1u6e0u6e4u6df.ۥۣ۟ۦ(luaValue2);
                int inner = 1864;
                while (true) {
                    // XOR with 1881 maps 1864 to 17 (the test), 48736 to 47417 (null table) and
                    // 48705 to 47384 (convert the argument).
                    inner ^= 1881;
                    convert: {
                        LuaTable table;
                        switch (inner) {
                            case 17:
                                // Example: a true test sets 48736, the next pass lands on 47417
                                // and _ۣ۟۠ۦۨ receives null; a false test breaks out, sets 48705
                                // and reaches 47384.
                                if (clearTable) {
                                    inner = 48736;
                                    continue;
                                }
                                break convert;
                            case 47384:
                                {
                                    // The second argument is converted with the same ۢ۟ۡ used on
                                    // the first argument above.
                                    table = _u6dfu6e1u6dfu6e0u6e6._ۢ۟ۡ(luaValue2);
                                    int step = 48767;
                                    while (true) {
                                        // 48767 XOR 48784 is 239, which sets 48798, and 48798 XOR
                                        // 48784 is 14, where the assignment result is returned.
                                        step ^= 48784;
                                        switch (step) {
                                            case 14:
                                                return _u6dfu6e4u6e8u6e4u6e0._ۣ۟۠ۦۨ(luaValue, table);
                                            case 239:
                                                step = 48798;
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case 47417:
                                table = null;
                                break;
                            case 47483:
                                break convert;
                            default:
                                continue;
                        }
                        // Reached only from case 47417, so here table is always null.
                        return _u6dfu6e4u6e8u6e4u6e0._ۣ۟۠ۦۨ(luaValue, table);
                    }
                    inner = 48705;
                }
            }
            state = 1678;
        }
    }
}
