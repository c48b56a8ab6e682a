/*
 * Implements a one-argument callable that returns the type name of its argument as a Lua string.
 * ResourceHelper.typeName produces the name as Java text, and _ۧۤ۟ۤ wraps it with valueOf only
 * when a count read from another class is positive, otherwise it returns null. No state is kept
 * between calls.
 */
package android.support.c;

import app.compiler.ResourceHelper;

import android.support.design.widget._u6e4u6e7u6e2u6e1;

import app.shell.LuaString;
import app.shell.LuaValue;

final class BaseLib$type extends LibFunction {
    // Unused; XORs every byte of the value with the key's low byte.
    private static int xorBytes(int i) {
        int[] bytes = new int[4];
        bytes[3] = i >> 24 & 0xff;
        bytes[2] = i >> 16 & 0xff;
        bytes[1] = i >> 8 & 0xff;
        bytes[0] = i & 0xff;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] ^= 0x13e8ac33;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // State machine: the Lua string when the count is positive, otherwise null.
    public static LuaString _ۧۤ۟ۤ(Object obj) {
        // Example: a count of 2 sets 1709 and wraps the name; a count of 0 or -1 goes through 1678
        // to the null branch.
        int count = _u6e4u6e7u6e2u6e1._۟ۥۣۦۤ();
        int state = 1616;
        while (true) {
            // XOR with 1633 turns 1616 into 49 (test), 1709 into 204 (wrap) and 1678 into 239
            // (null).
            state ^= 1633;
            fallback: {
                LuaString valueOf;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (count > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast requires a String or null; ResourceHelper.typeName supplies the
                        // value in the shown call.
                        valueOf = valueOf((String) obj);
                        break;
                    case 239:
                        {
                            valueOf = null;
                            int inner = 1740;
                            while (true) {
                                // 1740 XOR 1757 gives 17, which sets 1771, and 1771 XOR 1757 gives
                                // 54, returning null.
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return valueOf;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return valueOf;
            }
            state = 1678;
        }
    }

    @Override
    public LuaValue call(LuaValue luaValue) {
        // The type name is computed before the gate, so typeName runs even when the gate returns
        // null.
        return _ۧۤ۟ۤ(ResourceHelper.typeName(luaValue));
    }
}
