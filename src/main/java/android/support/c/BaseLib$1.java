/*
 * Passes every byte read from a source stream through unchanged, while handing each byte, with the
 * data stream of a BaseLib$DebugLoad, to a helper call and counting how many bytes have gone
 * through. When the source reports end of stream and the count is above zero, the count goes to a
 * second helper together with the debug load's index stream, and the count is reset. Fields are
 * read only through static getters that depend on checks against values from other classes.
 * Failures in either helper are handed to another call with a tag, and the byte or -1 is still
 * returned.
 */
package android.support.c;

import app.compiler.StreamHelper;

import android.arch.lifecycle._u6e2u6e7u6e7u6e0;
import android.arch.lifecycle.u6e6u6dfu6e7u6e7;
import android.support.constraint.lua._u6e4u6dfu6e3u6df;
import android.support.design.widget._u6dfu6e7u6dfu6e1u6e3;
import android.support.v4.math._u6dfu6e7u6e1u6e4u6e1;

import app.shell.StringDecoder;
import app.shell.StringDecoder2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import np.AppInfoHelper;

import app.scripting.LuaStrings;

class BaseLib$1 extends InputStream {

    final BaseLib baseLib;

    /**
     * Source the bytes come from. It is read only through getBase.
     */
    private final InputStream base;

    /**
     * Supplies both the data stream that gets each byte and the index stream that gets the byte
     * count.
     */
    private final BaseLib$DebugLoad debugLoad;
    /**
     * Bytes passed through since the count was last recorded. It goes back to 0 once the count is
     * written.
     */
    private int written = 0;

    BaseLib$1(BaseLib baseLib, InputStream inputStream, BaseLib$DebugLoad debugLoad) {
        this.baseLib = baseLib;
        this.base = inputStream;
        this.debugLoad = debugLoad;
    }

    // XORs each byte of the value with the key's low byte
    private static int mixBytes(int value) {
        int[] iArr = new int[4];
        iArr[3] = (value >> 24) & 255;
        iArr[2] = (value >> 16) & 255;
        iArr[1] = (value >> 8) & 255;
        iArr[0] = value & 255;
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = iArr[i] ^ 0x7ded21d7;
        }
        return (iArr[0] & 255) | ((iArr[1] & 255) << 8) | ((iArr[2] & 255) << 16) | ((iArr[3] & 255) << 24);
    }

    /**
     * Each static getter casts its argument and returns the field only when a check on another
     * class's value passes. Otherwise it returns null or 0, and callers go on with that value.
     */
    public static OutputStream getData(Object x) {
        if (_u6e2u6e7u6e7u6e0._۟ۦۤۢۨ() <= 0) {
            return ((BaseLib$DebugLoad) x).data;
        }
        return null;
    }

    public static int getWritten(Object x) {
        if (_u6dfu6e7u6dfu6e1u6e3._۟ۥۨۧۡ() >= 0) {
            return ((BaseLib$1) x).written;
        }
        return 0;
    }

    public static DataOutputStream getIndex(Object x) {
        if (LuaStrings.getIndexBase() >= 0) {
            return ((BaseLib$DebugLoad) x).index;
        }
        return null;
    }

    public static BaseLib$DebugLoad getDebugLoad(Object x) {
        if (u6e6u6dfu6e7u6e7._۟ۦۣۨۢ() <= 0) {
            return ((BaseLib$1) x).debugLoad;
        }
        return null;
    }

    public static InputStream getBase(Object x) {
        if (StringDecoder2.getKey() < 0) {
            return ((BaseLib$1) x).base;
        }
        return null;
    }

    @Override
    public int read() throws IOException {
        int i = AppInfoHelper.readFrom(getBase(this));
        try {
            if (i != -1) {
                _u6e4u6dfu6e3u6df.ۦۦ(getData(getDebugLoad(this)), i);
                // The counter rises only after the byte has been handed on, so a failure in that
                // call leaves the count unchanged.
                written = getWritten(this) + 1;
                return i;
            }
            // End of stream: record how many bytes were passed through, once however often the end is read
            if (getWritten(this) > 0) {
                StringDecoder.write(getIndex(getDebugLoad(this)), getWritten(this));
                written = 0;
            }
        } catch (Throwable th) {
            // The failure is caught here and not rethrown, so read still returns the byte or -1.
            _u6dfu6e7u6e1u6e4u6e1._۟ۦۧۦۧ(StreamHelper.getTag(), th);
        }
        return i;
    }
}
