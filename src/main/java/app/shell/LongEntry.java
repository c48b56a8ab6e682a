/*
 * Stores a table value as a raw long and chooses the narrowest entry kind on each write. set
 * returns a BooleanEntry for booleans and a NormalEntry when the helper test on the converted
 * value holds. Non-integers get a FloatEntry or DoubleEntry, and integers that fit 32 bits get an
 * IntEntry. Only larger integers keep this same holder. Reads rebuild a LuaInteger from the long
 * through guarded static helpers, and those helpers may return null.
 */
package app.shell;

import android.arch.lifecycle._u6dfu6e3u6e1u6dfu6e2;
import android.menu._u6e7u6e7u6e2u6e5;
import android.support.annotation.u6e5u6dfu6e3u6e4;
import android.support.v4.content._u6e3u6e2u6e8u6e6;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.os._u6e1u6e0u6e7u6e4;

import b.compiler.ScriptBridge;

import app.lib3.LuaXorUtils;

/**
 * Holds a Lua value as a raw long. set returns the holder that should replace this one, so callers
 * must keep the returned object.
 */
class LongEntry extends Entry {
    /**
     * Not final, because set overwrites it when a new integer still needs 64 bits.
     */
    private long value;

    LongEntry(LuaValue key, long value) {
        super(key);
        this.value = value;
    }

    private static int scramble(int x) {
        int[] b = new int[4];
        b[3] = x >> 24 & 0xFF;
        b[2] = x >> 16 & 0xFF;
        b[1] = x >> 8 & 0xFF;
        b[0] = x & 0xFF;
        for (int i = 0; i < b.length; i += 1) {
            b[i] ^= 0x9AE73FBC;
        }
        int result = 0;
        result |= b[3] & 0xFF;
        result <<= 8;
        result |= b[2] & 0xFF;
        result <<= 8;
        result |= b[1] & 0xFF;
        result <<= 8;
        result |= b[0] & 0xFF;
        return result;
    }

    /**
     * Returns the key only while the bridge state is negative, otherwise null. That null then
     * becomes the key of any replacement entry.
     */
    public static LuaValue getKey(Object o) {
        LuaValue ret = null;
        if (ScriptBridge.state() < 0) {
            ret = ((LongEntry) o).key;
        }
        return ret;
    }

    /**
     * Yields 0 instead of the stored long when the guard is negative, so resolve would then
     * produce the integer 0.
     */
    public static long getValue(Object o) {
        long ret = 0;
        if (u6e5u6dfu6e3u6e4._۟ۢۢۡ۟() >= 0) {
            ret = ((LongEntry) o).value;
        }
        return ret;
    }

    /**
     * Boxes the long as a LuaInteger only when the guard is positive, otherwise returns null.
     */
    public static LuaNumber wrap(long l) {
        LuaNumber ret = null;
        if (_u6e7u6e7u6e2u6e5._ۢۦ۠ۨ() > 0) {
            ret = LuaInteger.valueOf(l);
        }
        return ret;
    }

    // Keeps the long in place while it still fits, otherwise switches to a holder of the matching type.
    @Override
    public Entry set(LuaValue value) {
        Entry v = this;
        // Booleans are handled first and never reach number conversion.
        if (!(value instanceof LuaBoolean)) {
            // A LuaString becomes NIL here instead of being converted. Any other value passes
            // through the conversion helper.
            LuaValue converted = value instanceof LuaString ? LuaValue.NIL : _u6e1u6e0u6e7u6e4._ۧ۠ۥۡ(value);
            if (!_u6e1u6e0u6e4u6df.ۥۣ۟ۦ(converted)) {
                if (!(converted instanceof LuaInteger)) {
                    // Reached for any converted value that is not a LuaInteger, which is read as a
                    // double.
                    double d = _u6dfu6e3u6e1u6dfu6e2._۟۠۠ۡ۟(converted);
                    float f = (float) d;
                    // A float is used only when narrowing loses nothing: 0.5 stays a float, 0.1
                    // needs a double, and NaN never compares equal, so it always goes to a double.
                    if (f == d) {
                        v = new FloatEntry(getKey(this), f);
                    } else {
                        v = new DoubleEntry(getKey(this), d);
                    }
                } else {
                    // The integer is read as a long so the int round trip below can test whether
                    // it fits.
                    long l = _u6e3u6e2u6e8u6e6._۟ۦۦۨ۠(converted);
                    int i = (int) l;
                    // The cast keeps only the low 32 bits, so 3000000000 becomes a different int,
                    // fails this test and stays a long.
                    if (i == l) {
                        v = new IntEntry(getKey(this), i);
                    } else {
                        // This is the only case that mutates and returns this same holder.
                        this.value = l;
                    }
                }
            } else {
                // The NormalEntry keeps the original value, not the converted one.
                v = new NormalEntry(getKey(this), value);
            }
        } else {
            // The truth stored comes from isTruthy on the value as given.
            v = new BooleanEntry(getKey(this), LuaXorUtils.isTruthy(value));
        }
        return v;
    }

    @Override
    public LuaValue resolve() {
        // A new number is built from the stored long on each read.
        return wrap(getValue(this));
    }

    /**
     * Package-level access to the long through the same guarded getter that resolve uses.
     */
    long longValue() {
        return getValue(this);
    }
}
