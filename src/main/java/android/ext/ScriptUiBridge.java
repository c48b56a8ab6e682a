/*
 * Script-callable function that reports whether the service's script UI button has been clicked.
 * It returns nil when no button exists, true once per click after clearing the service's clicked
 * flag, and false otherwise. Static helpers read the service fields and the Lua constants, each
 * gated by a state value from a separate call.
 */
package android.ext;

import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.crypto._u6dfu6e2u6e2u6e2u6e0;
import android.support.crypto._u6dfu6e4u6e7u6e0;
import android.support.design.widget.u6e5u6e3u6e4u6e4;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.view.View;

import app.shell.LuaBoolean;
import app.shell.LuaValue;
import app.shell.CallFrame;

import app.lib2.LuaScriptHelper;
import app.lib2.ThreadLocalHelper;

final class ScriptUiBridge extends BaseScriptFunction {
    @Override
    String ___79() {
        return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
    }

    @Override
    protected int ___65() {
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame callerFrame) {
        MainService executor = _u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ();
        LuaValue retVal = nilValue();
        // With no button there is nothing to poll, so the caller gets nil rather than false.
        if (getScriptUiButton(executor) == null) {
            return retVal;
        }
        boolean isClicked = isScriptUiButtonClicked(executor);
        if (isClicked) {
            // Clearing the flag makes each click report true to one call only, and a second call
            // before the next click returns false.
            executor.scriptUiButtonClicked = false;
            return trueValue();
        }
        return falseValue();
    }

    // The helpers below only yield their value when the state check passes, else null/false.
    public static boolean isScriptUiButtonClicked(Object scriptService) {
        // The argument is cast to MainService, so any other object type throws ClassCastException
        // once the state check passes.
        int state = u6e5u6e3u6e4u6e4._۟ۥۢۢۡ();
        if (state < 0) {
            return ((MainService) scriptService).scriptUiButtonClicked;
        }
        return false;
    }

    public static View getScriptUiButton(Object scriptService) {
        int state = LuaScriptHelper._ۣ۠ۨ();
        if (state < 0) {
            return ((MainService) scriptService).scriptUiButton;
        }
        return null;
    }

    public static LuaBoolean falseValue() {
        int state = _u6dfu6e4u6e7u6e0._ۡۥۡ۠();
        // This test needs state > 0, while the other helpers need a negative state.
        if (state > 0) {
            return FALSE;
        }
        return null;
    }

    public static LuaValue nilValue() {
        int state = _u6dfu6e2u6e2u6e2u6e0._۟ۧۢۨ۟();
        if (state < 0) {
            return NIL;
        }
        return null;
    }

    public static LuaBoolean trueValue() {
        int state = ThreadLocalHelper._ۢۡ۟ۤ();
        if (state < 0) {
            return TRUE;
        }
        return null;
    }

    // XORs each byte of the value with the low byte of a fixed key.
    private static int applyMask(int maskedValue) {
        int[] bytes = new int[4];
        bytes[3] = maskedValue >> 24 & 0xff;
        bytes[2] = maskedValue >> 16 & 0xff;
        bytes[1] = maskedValue >> 8 & 0xff;
        bytes[0] = maskedValue & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x9d5e626c;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
