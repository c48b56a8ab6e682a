/*
 * Implements a script function that stores a value read from its call frame, posts a
 * DialogRunnable wrapping itself, and hands its own monitor to Script.waitFor until onDismiss
 * wakes it under the same lock. The same object is also the dialog's click listener: a positive
 * click dismisses the main dialog if one is returned and starts an activity whose class is
 * resolved from the stored name. Each static helper casts its argument without a type check and
 * returns or acts only when a particular state() check passes.
 */
package android.ext;

import app.compiler.AppInfoHelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.internal.StringDecoder;
import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.content.res._u6e0u6e2u6e1u6e3;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.math._u6dfu6e7u6e1u6e4u6e1;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;
import android.support.v4.util._u6dfu6e0u6dfu6dfu6df;
import android.support.v4.view._u6dfu6dfu6dfu6e8u6e0;
import android.support.v7.content.res._u6dfu6e2u6dfu6e5u6e5;
import android.support.v7.graphics.drawable._u6dfu6e3u6e1u6e7u6e3;

import lua.Utils;

import app.compiler2.ScriptBridge;

import com.xixuan.xig.StringHelper;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.CallFrame;

import app.lib2.ThreadLocalHelper;

import app.util.StringDecoderA;

import app.utils.UtilStrings;

public final class AppDialogListener extends BaseScriptFunction implements DialogInterface.OnDismissListener, DialogInterface.OnClickListener {
    final Script script;

    /**
     * Set on every ___71 call before posting; onClick later reads it through getOwnerName to pick
     * the activity class.
     */
    private String name;

    AppDialogListener(Script script) {
        this.script = script;
    }

    @Override
    String ___79() {
        return StringHelper.getAppName();
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame callFrame) {
        // Stored before the post so that the click handler, which runs afterwards on the dialog,
        // can read it.
        name = _u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ(callFrame, 1);
        // Posting the dialog and waiting for it hold the same lock as onDismiss, so a
        // dismissal cannot run between the two steps.
        synchronized (this) {
            ScriptBridge.post(new DialogRunnable(this));
            waitFor(this);
        }
        return nilValue();
    }

    // ======= dialog ========= //
    @Override
    public void onDismiss(DialogInterface d) {
        synchronized (this) {
            StringDecoder.wakeUp(this);
        }
    }

    @Override
    public void onClick(DialogInterface unused, int button) {
        // Every button other than BUTTON_POSITIVE returns here without doing anything.
        if (button != DialogInterface.BUTTON_POSITIVE) return;

        MainService service = _u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ();
        MainDialog dialog = getMainDialog(service);
        // getMainDialog yields null unless UtilStrings.state() is negative, so dismissal is
        // skipped in that case.
        if (dialog != null) {
            dismissMainDialog(service);
        }
        // Runs whether or not a main dialog was found and dismissed.
        _u6e0u6e2u6e1u6e3._۠ۦۢۡ(getShowApp(service));
        try {
            _u6dfu6e3u6e1u6e7u6e3._ۣۣۤۢ(_u6dfu6e2u6dfu6e5u6e5._ۣۨۢۧ(), new Intent(ThreadLocalHelper.getAppContext(), ScriptBridge.toClass(getOwnerName(this))));
        } catch (Throwable t) {
            _u6dfu6e7u6e1u6e4u6e1._۟ۦۧۦۧ(_u6e4u6e7u6e1u6e7._ۣ۟ۡۦۧ(), t);
        }
    }

    // ============ Utilities ============ //
    public static String getOwnerName(Object obj) {
        // obj must be an AppDialogListener; a negative Utils.state() yields null instead of the
        // name.
        if (Utils.state() >= 0) {
            return ((AppDialogListener) obj).name;
        }
        return null;
    }

    public static ShowApp getShowApp(Object obj) {
        if (_u6dfu6e0u6dfu6dfu6df._۟ۥۦۨۢ() >= 0) {
            return ((MainService) obj).showApp;
        }
        return null;
    }

    /**
     * The only helper here whose check requires a negative state, unlike getShowApp and
     * getOwnerName.
     */
    public static MainDialog getMainDialog(Object obj) {
        if (UtilStrings.state() < 0) {
            return ((MainService) obj).mainDialog;
        }
        return null;
    }

    public static void dismissMainDialog(Object obj) {
        if (AppInfoHelper.state() <= 0) {
            ((MainService) obj).dismissDialog();
        }
    }

    public static void waitFor(Object obj) {
        // Does nothing unless StringDecoderA.state() is negative; the monitor passed in is the one
        // ___71 already holds.
        if (StringDecoderA.state() < 0) {
            Script.waitFor(obj);
        }
    }

    public static LuaValue nilValue() {
        // Gives LuaString.NIL only for a positive check value, otherwise null.
        if (_u6dfu6dfu6dfu6e8u6e0._۟۟۠۟۠() > 0) {
            return LuaString.NIL;
        }
        return null;
    }
}
