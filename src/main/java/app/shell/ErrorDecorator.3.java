package app.shell;

import android.ext.BaseScriptFunction;
import android.fix.FixStatus;
import android.internal.StringDecoder;
import android.lang.ErrorMessageSource;
import android.support.util.DebugHolder;
import android.support.c.DebugLib;
import android.support.constraint.ConstraintStrings;
import android.support.v4.content.pm.ContentPmGate;
import android.support.v4.graphics.drawable.GraphicsGate;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.media.app.MediaUtils;
import android.support.v4.media.session.SessionStrings;
import android.support.v4.os.OsTitleHelper;
import android.support.v4.widget.WidgetState;
import android.support.v7.graphics.drawable.DrawableFlags;
import android.support.v7.text.MiscCompatUtils;
import android.support.v7.util.UtilCounter;
import android.support.v7.view.ViewState;
import android.support.v7.view.menu.CountSource;
import app.compiler2.ScriptBridge;
import scripting.lib.ScriptHelper;
import app.compiler3.SystemInfo;
import lua.compiler.ConstantStrings;
import lua.compiler.LuaUtils;

public class ErrorDecorator extends LuaBase {
    /**
     * Saved across protected calls and put back in the finally block, so nested calls each restore
     * the depth they found.
     */
    private static int savedDepth;
    /**
     * Starts from defaultValue(), which can yield null when its count check fails.
     */
    private CallFrame frame = defaultValue();

    // Runs the target under protection: (true, results) on success, (false, error value) on failure.
    public static CallFrame callWithDebug(DebugHolder debug, LuaBase fn, LuaValue target, CallFrame args) {
        if (debug != null) {
            DebugLib generalDebug = StringDecoder.getDebug(debug);
            if (generalDebug != null) {
                // Installed before the call; the finally block clears it again, so it applies only
                // for the duration of this one call.
                ScriptHelper.onError(StringDecoder.getDebug(debug), fn, false);
            }
        }
        int previousDepth = getCallDepth();
        // The depth is zeroed while the target runs and restored in finally, on both the success
        // and the error path.
        savedDepth = 0;
        try {
            CallFrame result;
            try {
                result = packPair(trueValue(), FixStatus.adjust(target, args));
            } catch (Throwable failure) {
                LuaError le;
                if (failure instanceof LuaError) {
                    le = (LuaError) failure;
                } else {
                    // Every Throwable, including non-Lua ones, is wrapped so the error path always
                    // works with a LuaError.
                    le = new LuaWrappedError(failure);
                }
                String message = getErrorMessage(le);
                // Only errors without a message are passed to reportError.
                if (message == null) {
                    reportError(debug, le, null, 0, null);
                }
                LuaValue result2 = ScriptBridge.wrap(le);
                LuaBoolean falseValue = falseValue();
                // A null wrap becomes nil, so the pair's second value is never a Java null.
                if (result2 == null) {
                    result2 = nilValue();
                }
                result = packPair(falseValue, result2);
            }
            return result;
        } finally {
            savedDepth = previousDepth;
            if (debug != null) {
                DebugLib generalDebug = StringDecoder.getDebug(debug);
                if (generalDebug != null) {
                    ContentPmGate.clear(StringDecoder.getDebug(debug));
                }
            }
        }
    }

    private void applyHook(LuaValue hook) {
        if (hook instanceof BaseScriptFunction) {
            MiscCompatUtils.bindHook((BaseScriptFunction) hook, this);
        }
    }

    private static LuaError formatError(int errorCode, int line, int filename) {
        // The message is built as start, error code, separator, line, middle, filename, end, and
        // then formatted. The filename is an int code here, not a name.
        String message = SystemInfo.format(MediaIoHelper.join(CountSource.append(MediaIoHelper.join(CountSource.append(MediaIoHelper.join(CountSource.append(new StringBuilder(MediaUtils.start()), errorCode), GraphicsGate.sep()), line), ConstraintStrings.mid()), filename), SessionStrings.end()));
        return new LuaError(message);
    }

    public static CallFrame getLastResult(Object decorator) {
        CallFrame result;
        // Returns null instead of the frame when the level check fails, so callers must handle
        // null.
        if (DrawableFlags.level() <= 0) {
            result = ((ErrorDecorator) decorator).frame;
        } else {
            result = null;
        }
        return result;
    }

    public static void dispatchCall(Object debug, Object function, Object varargs, Object args, boolean flag) {
        // Arguments are cast unchecked, so a wrong type throws ClassCastException.
        if (WidgetState.count() >= 0) {
            ((DebugLib) debug).onCall((ErrorDecorator) function, (CallFrame) varargs, (LuaValue[]) args, flag);
        }
    }

    public static LuaValue defaultValue() {
        LuaValue result;
        if (ConstantStrings.count() <= 0) {
            result = NONE;
        } else {
            result = null;
        }
        return result;
    }

    public static CallFrame sliceVarargs(Object evalResult, int start, int count) {
        CallFrame result;
        if (OsTitleHelper.count() > 0) {
            result = varargsOf((LuaValue[]) evalResult, start, count);
        } else {
            result = null;
        }
        return result;
    }

    public static StackSlot dispatch(Object decorator, Object args, short index, Object slots) {
        StackSlot result;
        if (ErrorMessageSource.count() <= 0) {
            result = ((ErrorDecorator) decorator).dispatchFrame((LuaValue[]) args, index, (StackSlot[]) slots);
        } else {
            result = null;
        }
        return result;
    }

    public static LuaBoolean trueValue() {
        LuaBoolean result;
        if (UtilCounter.count() >= 0) {
            result = TRUE;
        } else {
            result = null;
        }
        return result;
    }

    public static LuaValue raiseError(Object msg) {
        LuaValue result;
        if (LuaUtils.count() > 0) {
            result = error((String) msg);
        } else {
            result = null;
        }
        return result;
    }

    public static CallFrame invoke(Object decorator, Object args, Object frame2, boolean stdinInteractive) {
        CallFrame result;
        if (ViewState.count() > 0) {
            result = ((ErrorDecorator) decorator).invokeWithFrame((LuaValue[]) args, (CallFrame) frame2, stdinInteractive);
        } else {
            result = null;
        }
        return result;
    }
}
