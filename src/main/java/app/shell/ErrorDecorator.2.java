package app.shell;

import android.arch.cache._u6dfu6e1u6dfu6e0u6e6;
import android.fix._u6dfu6e0u6e7u6e8u6e2;
import android.internal._u6e3u6e6u6e4;
import android.lang._u6e2u6e3u6e6u6e4;
import android.support.util._u6dfu6e1u6e5u6e0u6e5;
import android.support.util._u6e1u6e1u6e5u6e0;
import android.support.util.b_2;
import android.support.c.DebugLib;
import android.support.constraint.lua._u6e4u6dfu6e3u6df;
import android.support.design._u6e3u6e8u6e3u6e8;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.graphics.drawable._u6e7u6e0u6e5u6e2;
import android.support.v4.media._u6e0u6e0u6e3u6e3;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v4.net._u6e0u6e7u6dfu6e4;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;
import android.support.v4.provider.u6e6u6e8u6e6u6e7;
import android.support.v4.widget._u6e7u6e3u6e8;
import android.support.v7.graphics.drawable._u6e4u6e7u6e7u6e5;
import android.support.v7.view._u6e3u6e6u6e2u6df;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import app.AGate;
import app.compiler.AppInfoHelper;
import app.compiler2.AppUtils;
import app.compiler3.SystemInfo;

import app.utils.UtilStrings;

public class ErrorDecorator extends ErrorDecoratorBase {
    /**
     * Fills in the file and line of a Lua error and emits it together with
     * a summary of the calling function. Errors for which a message is
     * already present are left untouched.
     */
    private static void decorateError(b_2 dbg, LuaError cErr, CallInfo caller,
                                      int level, String stackTrace) {
        String errorMsg = getErrorMessage(cErr);

        // An error that already has a message is not decorated again
        if (errorMsg != null) {
            // Returning here also skips emitError, so an error that already has a message produces
            // no output from this method.
            return;
        }

        if (caller != null) {
            // This stays null when dbg is null, when no debug library is found, or when the frame
            // lookup fails, and each case falls through to the caller-based branch below.
            DebugLib.CallFrame ce = null;

            // Look up the frame only if the debug holder was set
            if (dbg != null) {
                // Get debug library interface
                DebugLib lib = _u6e3u6e6u6e4._۟ۢۢۧۦ(dbg);

                if (lib != null) {
                    // The frame is chosen by the error's own level, not by the level argument.
                    ce = _u6e1u6e1u6e5u6e0._۟۠۟ۡۨ(_u6e3u6e6u6e4._۟ۢۢۧۦ(dbg), getErrorLevel(cErr));

                    // Frame obtained so get requested fields of it
                    if (ce != null) {
                        String errFile = _u6e4u6dfu6e3u6df._ۤۤۤۨ(ce);

                        // Fall back to a default file name
                        if (errFile == null) {
                            errFile = _u6e0u6e7u6dfu6e4.ۦ۠ۡۡ();
                        }
                        // After this line the file is never null, because a missing name is
                        // replaced by the default.
                        cErr.file = errFile;
                        cErr.line = _u6e3u6e6u6e2u6df._ۡۢۦ۠(ce);
                    }
                }
            }

            // Without a frame, take file and line from the caller itself
            if (ce == null) {
                LuaString source = _u6e1u6e1u6e5u6e0._۟ۤ۠ۧ۟(caller);
                cErr.file = source != null ?
                        _u6e7u6e3u6e8._۟ۡۦ۠ۥ(_u6e1u6e1u6e5u6e0._۟ۤ۠ۧ۟(caller)) :
                        _u6e0u6e7u6dfu6e4.ۦ۠ۡۡ();

                // Line is -1 when no line info covers the given position
                cErr.line = AppUtils.lineInfo(caller) == null ||
                        (level < 0) || (level >= AppUtils.lineInfo(caller).length) ?
                        -1 : AppUtils.lineInfo(caller)[level];
            }

            // This runs only when a caller exists, after file and line have been set from either
            // the frame or the caller.
            u6e6u6e8u6e6u6e7._ۢۥ۠ۨ(cErr);
        }

        // The message is built even without a caller, and then holds only the message, the
        // optional trace and the error level.
        StringBuilder sb = new StringBuilder();

        // Append clear message
        _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e4u6dfu6e3u6df.ۥ۠۠ۢ(cErr));

        // Append additional message from stack trace data
        if (stackTrace != null) {
            _u6e3u6e5u6e3.ۦۧۥ(sb, AGate.tracePrefix());
            _u6e3u6e5u6e3.ۦۧۥ(sb, stackTrace);
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e3u6e8u6e3u6e8._ۡۧۢۦ());
        }

        // Stack details
        _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e0u6e0u6e3u6e3._ۣۣ۟۠۟());
        _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, getErrorLevel(cErr));

        if (caller != null) {
            // Sizes of the caller's tables
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6dfu6e7u6e5u6e4u6df._۟ۢۥ۠ۨ());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6e2u6e3u6e6u6e4._ۣ۠ۢۦ(caller).length);
            _u6e3u6e5u6e3.ۦۧۥ(sb, UtilStrings.countLabel());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6e4u6e7u6e7u6e5._ۢۧ۠ۢ(caller).length);
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6dfu6e0u6e7u6e8u6e2._۟ۡۡۤۢ());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(caller).length);
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6dfu6e1u6e5u6e0u6e5.ۥۤۥ۟());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(caller));
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e1u6e0u6e4u6df._۟ۧۥۦۡ());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, SystemInfo.stackEntries(caller).length);

            _u6e7u6e0u6e5u6e2.ۥۣۡ(sb, '\n');

            // This uses the same bounds rule as the line lookup. With three entries, levels 0 to 2
            // add a second newline, while -1 or 3 print the label followed by the raw level.
            if (level >= 0 && level < SystemInfo.stackEntries(caller).length) {
                _u6e7u6e0u6e5u6e2.ۥۣۡ(sb, '\n');
                int entry = SystemInfo.stackEntries(caller)[level];
            } else {
                // Position outside the caller's entries is printed as is
                _u6e3u6e5u6e3.ۦۧۥ(sb, AppInfoHelper.levelLabel());
                _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, level);
            }
        }

        // Appending traceback
        emitError(dbg, cErr, sb);
    }
}
