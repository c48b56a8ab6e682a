/*
 * Wraps a stored Lua value as a variadic callable. The first argument is read as a string,
 * trimmed, and has every separator replaced by a suffix. The stored value is then invoked with
 * that rewritten string followed by the remaining arguments.
 */
package android.ext;

import android.fix.FixStatus;
import android.support.c.VarArgFunction;
import android.support.v4.media._u6dfu6e7u6dfu6e4u6e8;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import lua.BState;

import com.xixuan.xig.ConfigHelper;

import app.shell.LuaValue;
import app.shell.CallFrame;

import np.ViewLogHelper;

import app.lib3.LuaXorUtils;

import app.scripting.LuaStrings;

final class TargetDumpFunction extends VarArgFunction {

    final LuaValue value;

    // Decodes an int whose bytes were masked with the low byte of the key.
    private static int xorDecodeInt(int val) { int[] b = new int[4]; b[3] = (val >> 24) & 0xFF; b[2] = (val >> 16) & 0xFF; b[1] = (val >> 8) & 0xFF; b[0] = val & 0xFF; for (int i = 0; i < b.length; i++) { b[i] = b[i] ^ 0x5ea9c58f; } return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24); }

    public TargetDumpFunction(LuaValue value) {
        this.value = value;
    }

    /**
     * Returns the stored value only when the check call is positive, otherwise null, and that null
     * is then handed on to FixStatus.invoke.
     */
    public static LuaValue getValue(Object o) {
        if (_u6dfu6e7u6dfu6e4u6e8._۟۟ۥ۟۟() > 0) {
            return ((TargetDumpFunction) o).value;
        }
        return null;
    }

    @Override
    public CallFrame invoke(CallFrame frame) {
        String tag = BState.trim(_u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ(frame, 1));
        String fmt = LuaStrings.replaceText(tag, ViewLogHelper.separator(), BState.suffix());
        // Arguments from index 2 onward follow the rewritten first argument in their original
        // order.
        return FixStatus.invoke(getValue(this), ConfigHelper.pack(_u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(fmt), LuaXorUtils.subargs(frame, 2)));
    }
}
