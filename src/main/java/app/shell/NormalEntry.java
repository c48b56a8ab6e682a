/*
 * Acts as the table entry for values kept as plain references. set either stores a value that is
 * neither numeric nor boolean in place, or builds a typed entry (boolean, int, long, float or
 * double) under the same key. The table must therefore replace its cell with the result. resolve
 * goes through getValue, and the key for new entries comes from getKey. Each of these reads its
 * field only when its gating call allows, and yields null otherwise. frame returns the entry
 * itself.
 */
package app.shell;

import android.arch.lifecycle._u6dfu6e3u6e1u6dfu6e2;
import android.ext._u6e1u6e3u6e6u6e5;
import android.support.constraint.lua._u6e4u6dfu6e3u6df;
import android.support.v4.content._u6e3u6e2u6e8u6e6;

import app.lib3.LuaXorUtils;

/**
 * Holds values that have no typed form. set may hand back a different holder, and callers must use
 * what it returns.
 */
class NormalEntry extends Entry {
    /**
     * Not final, so that set can update it in place for values that have no typed entry.
     */
    private LuaValue value;

    NormalEntry(LuaValue key, LuaValue value) {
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
            b[i] ^= 0x65682F9F;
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
     * Casts o to NormalEntry, so any other object throws ClassCastException when the gate passes.
     */
    public static LuaValue getKey(Object o) {
        LuaValue ret = null;
        if (_u6e1u6e3u6e6u6e5._۟ۤۤۤ۠() <= 0) {
            ret = ((NormalEntry) o).key;
        }
        return ret;
    }

    public static LuaValue getValue(Object o) {
        LuaValue ret = null;
        if (_u6e4u6dfu6e3u6df._ۧۦۦۢ() >= 0) {
            ret = ((NormalEntry) o).value;
        }
        return ret;
    }

    // Numbers and booleans move to a typed holder; anything else is stored here.
    @Override
    public Entry set(LuaValue value) {
        Entry v = this;
        // Booleans are tested first, then integers, then doubles. Each typed case builds a new
        // entry and leaves this one untouched.
        if (!(value instanceof LuaBoolean)) {
            if (!(value instanceof LuaInteger)) {
                if (!(value instanceof LuaDouble)) {
                    // Values that are neither numeric nor boolean replace the stored value, and
                    // this same cell is returned.
                    this.value = value;
                } else {
                    double d = _u6dfu6e3u6e1u6dfu6e2._۟۠۠ۡ۟(value);
                    float f = (float) d;
                    // An exact float round trip picks the narrower holder, as with 2.5. Values
                    // like 0.1, and NaN, go to a double.
                    if (f == d) {
                        v = new FloatEntry(getKey(this), f);
                    } else {
                        v = new DoubleEntry(getKey(this), d);
                    }
                }
            } else {
                long l = _u6e3u6e2u6e8u6e6._۟ۦۦۨ۠(value);
                int i = (int) l;
                // Longs that fit in 32 bits get the int holder. Larger ones, such as 3000000000,
                // get a LongEntry.
                if (i == l) {
                    v = new IntEntry(getKey(this), i);
                } else {
                    v = new LongEntry(getKey(this), l);
                }
            }
        } else {
            v = new BooleanEntry(getKey(this), LuaXorUtils.isTruthy(value));
        }
        return v;
    }

    @Override
    public LuaValue resolve() {
        return getValue(this);
    }

    @Override
    public CallFrame frame() {
        // An entry is itself a CallFrame, so it serves as its own frame.
        return this;
    }
}
