/*
 * Script function taking no arguments that clears the cache field of the Script it was built with
 * and returns a nil value.
 */
package android.ext;

import app.lib.StringHelper;

import android.support.notification._u6dfu6e4u6e0u6e2u6e7;

import app.shell.CallFrame;

import app.utils.UtilStrings;

final class ScriptResetter extends BaseScriptFunction {
    final Script script;

    ScriptResetter(Script script) {
        this.script = script;
    }

    @Override
    String ___79() {
        return _u6dfu6e4u6e0u6e2u6e7._ۣۦۨ();
    }

    @Override
    protected  int ___65() {
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame callFrame) {
        getScript(this).cache = null;
        return StringHelper.nilValue();
    }

    public static Script getScript(Object obj) {
        // Returns the stored Script only while UtilStrings.state() is negative, otherwise null.
        if (UtilStrings.state() < 0) {
            return ((ScriptResetter) obj).script;
        }
        return null;
    }

}
