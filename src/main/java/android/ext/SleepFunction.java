/*
 * Script function that reads one integer argument, rejects negative values with a LuaError, and
 * otherwise passes the value to a call that can throw InterruptedException, returning nil once
 * that call returns.
 */
package android.ext;

import app.lib.StringHelper;

import android.support.v4.math._u6dfu6e7u6e1u6e4u6e1;
import android.support.v4.media.app._u6dfu6e5u6e1u6e1u6e1;
import android.support.v4.provider.u6e6u6e8u6e6u6e7;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;
import android.support.v7.content.res._u6e0u6e6u6e7u6e2;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import scripting.lib.ScriptHelper;

import app.compiler3.SystemInfo;

import app.shell.LuaError;
import app.shell.CallFrame;

final class SleepFunction extends BaseScriptFunction {
    @Override
    String ___79() {
        return _u6e0u6e6u6e7u6e2.ۦۤۢۤ();
    }

    @Override
    protected  int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame callFrame) {
        int arg = _u6e8u6e3u6e8u6e1._۟ۥ۠ۢۨ(callFrame, 1);
        // Zero passes; a value such as -5 fails, and the message is the initial builder string
        // with the offending number appended.
        if (arg < 0) {
            throw new LuaError(SystemInfo.formatError(_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(new StringBuilder(u6e6u6e8u6e6u6e7._ۡۥۣۢ()), arg)));
        }
        try {
            _u6dfu6e5u6e1u6e1u6e1._ۣ۟ۧۡ۟(arg);
        } catch (InterruptedException e) {
            // The interruption goes with ScriptHelper.logTag() to a handler and is then rethrown
            // inside a LuaError, so the script sees an error rather than an early return.
            _u6dfu6e7u6e1u6e4u6e1._۟ۦۧۦۧ(ScriptHelper.logTag(), e);
            throw new LuaError(e);
        }
        return StringHelper.nilValue();
    }
}
