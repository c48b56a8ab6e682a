/*
 * Supervises a shell session's process: starts the two reader threads, blocks until the process
 * ends, then clears the session's running flag and logs an exit message. The flag is cleared and
 * the message logged on every exit path: normal return, a swallowed Exception, or another
 * Throwable that is rethrown. Code polling running therefore sees false once this thread is done.
 * The readers must be started before waitFor, which does not return until the process exits.
 * Static accessors read the fields and the session, each gated by a seed() check.
 */
package app.shell;

import android.ext.CodecUtils;
import android.fix.LogUtils;
import android.support.constraint.lua.LuaHelper;
import android.support.v4.media.session.MediaSessionLocks;
import android.support.v4.os.OsProcessHelper;
import android.support.v4.os.ProcessHelper;
import android.support.v7.content.res.ResHelper;
import android.support.v7.text.StringDecoder;

import lua.ProcessState;

import app.compiler3.ConfigHelper;

class ShellStarter implements Runnable {
    final ShellSession session;
    final Thread stderrThread;
    final Thread stdoutThread;

    ShellStarter(ShellSession shellSession, Thread thread, Thread thread2) {
        this.session = shellSession;
        this.stdoutThread = thread;
        this.stderrThread = thread2;
    }

    @Override
    public void run() {
        try {
            // Both readers start before the wait so output is drained while the process runs; a
            // process whose output pipe fills can block and never exit.
            OsProcessHelper.start(stdoutThreadOf(this));
            OsProcessHelper.start(stderrThreadOf(this));
            ProcessHelper.waitFor(processOf(sessionOf(this)));
        } catch (Exception e) {
            // An exception here, such as an interrupt during waitFor, is not propagated; the
            // session is only marked as stopped.
            setRunning(sessionOf(this), false);
            LogUtils.e(CodecUtils.tag(), LuaHelper.processExitMessage());
            return;
        } catch (Throwable th) {
            setRunning(sessionOf(this), false);
            LogUtils.e(CodecUtils.tag(), LuaHelper.processExitMessage());
            throw th;
        }
        setRunning(sessionOf(this), false);
        LogUtils.e(CodecUtils.tag(), LuaHelper.processExitMessage());
    }

    public static Process processOf(Object obj) {
        if (MediaSessionLocks.seed() > 0) {
            return null;
        }
        return ShellSession.process((ShellSession) obj);
    }

    public static Thread stderrThreadOf(Object obj) {
        if (StringDecoder.seed() <= 0) {
            return null;
        }
        return ((ShellStarter) obj).stderrThread;
    }

    public static Thread stdoutThreadOf(Object obj) {
        if (ResHelper.seed() <= 0) {
            return null;
        }
        return ((ShellStarter) obj).stdoutThread;
    }

    public static ShellSession sessionOf(Object obj) {
        if (ProcessState.seed() > 0) {
            return null;
        }
        return ((ShellStarter) obj).session;
    }

    /**
     * Assigns running and returns the new value, so setRunning(s, false) returns false; when
     * ConfigHelper.seed() is negative nothing is assigned and false is returned.
     */
    public static boolean setRunning(Object obj, boolean z) {
        if (ConfigHelper.seed() < 0) {
            return false;
        }
        return ((ShellSession) obj).running = z;
    }

    // XORs each byte of the value with a fixed key; not called.
    private static int xorInt(int i) {
        // Splits the value into four bytes, lowest first, XORs each one, then reassembles them;
        // masking with 255 means only the key's low eight bits change the result.
        int[] iArr = new int[4];
        iArr[3] = (i >> 24) & 255;
        iArr[2] = (i >> 16) & 255;
        iArr[1] = (i >> 8) & 255;
        iArr[0] = i & 255;
        for (int i2 = 0; i2 < iArr.length; i2++) {
            iArr[i2] = iArr[i2] ^ 0xd970b4de;
        }
        return (iArr[0] & 255) | ((iArr[1] & 255) << 8) | ((iArr[2] & 255) << 16) | ((iArr[3] & 255) << 24);
    }

}
