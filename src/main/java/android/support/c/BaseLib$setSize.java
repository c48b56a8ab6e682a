/*
 * Implements a vararg callable that takes its first argument, converts it through one helper and
 * passes it to another static call, then returns whatever _ۣ۟۠ۦۣ picks. That picker reads a count
 * from IndexedCharSource and walks an integer state machine whose XOR steps choose between NONE
 * and null, so NONE comes back only for a count of zero or below. The arguments never affect the
 * returned value, and nothing is kept between calls.
 */
package android.support.c;

import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;

import app.compiler2.IndexedCharSource;

import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell._u7fd;

final class BaseLib$setSize extends VarArgFunction {
    final BaseLib lib;

    public BaseLib$setSize(BaseLib baseLib) {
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
            bytes[k] ^= 0xf9359407;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // State machine: NONE when the count is not positive, otherwise null.
    public static LuaValue _ۣ۟۠ۦۣ() {
        int count = IndexedCharSource.count();
        int state = 1616;
        while (true) {
            // Each pass XORs the state with 1633: the starting 1616 becomes 49 (the test), 1709
            // becomes 204 (return NONE) and 1678 becomes 239 (return null).
            state ^= 1633;
            fallback: {
                LuaValue luaValue;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Example: a count of 0 sets 1709, the next pass lands on 204 and NONE is
                        // returned; a count of 3 leaves the switch and reaches the 1678 assignment
                        // below.
                        if (count <= 0) {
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
                            // Only delays the return: 1740 XOR 1757 is 17, which sets 1771, and
                            // 1771 XOR 1757 is 54, where null is returned.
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
        // Argument 1 is converted and handed on only for the effect of that call; its return value
        // is dropped.
        _u7fd._̅(_u6e8u6e3u6e8u6e1._۟ۥ۠ۢۨ(varargs, 1));
        // The result ignores varargs entirely and depends only on the count read inside _ۣ۟۠ۦۣ.
        return _ۣ۟۠ۦۣ();
    }
}
