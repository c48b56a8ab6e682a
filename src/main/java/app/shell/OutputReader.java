/*
 * Drains a shell session's output reader on its own thread, copying each line plus a newline into
 * the session's StringBuffer until the stream ends. One Lock is taken from the session's
 * ReadWriteLock before the loop and held only around each append, so code using the same lock sees
 * whole lines. A read failure is logged and ends the loop, and in either case the reader is then
 * closed. The static accessors unwrap this object and its session, each returning null when its
 * seed() check goes the other way.
 */
package app.shell;

import android.ext.ArgErrorSource;
import android.ext.CodecUtils;
import android.fix.LogUtils;
import android.menu.ConfigUtils;
import android.support.util.DebugUtils;
import android.support.v4.StringAppender;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.media.app.LuaBridge;
import android.support.v4.media.app.MediaConfig;
import android.support.v4.media.session.MediaSessionLocks;
import android.support.v4.os.OsThreadHelper;
import android.support.v7.cardview.CardGate;
import android.support.v7.view.ViewState;

import app.compiler3.SystemInfo;

import app.script.MainHelper;

import b.compiler.DataLoader;

import common.SeedUtils;

import util.res.LockUtils;

import java.io.BufferedReader;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

class OutputReader implements Runnable {
    final ShellSession session;

    OutputReader(ShellSession shellSession) {
        this.session = shellSession;
    }

    @Override
    public void run() {
        Lock readLock = MediaConfig.readLock(lockOf(sessionOf(this)));
        try {
            while (true) {
                String readLine = LuaBridge.readLine(readerOf(sessionOf(this)));
                // A null line marks end of input and is the only normal way out of the loop.
                if (readLine == null) {
                    break;
                }
                // Each line gets DebugUtils.newline() appended before it is stored, so reads "a"
                // then "b" leave "a", newline, "b", newline in the buffer.
                String text = SystemInfo.toText(MediaIoHelper.append(MediaIoHelper.append(new StringBuilder(), readLine), DebugUtils.newline()));
                // Locking only around the append keeps the blocking read outside the lock, so
                // other users of the lock are not held up while this thread waits for output.
                LockUtils.lock(readLock);
                StringAppender.append(outputBufferOf(sessionOf(this)), text);
                MediaSessionLocks.unlock(readLock);
            }
        } catch (Exception e2) {
            // Any exception is logged with DataLoader.prefix() in front of its text and stops
            // draining; no further lines are appended.
            LogUtils.e(CodecUtils.tag(), SystemInfo.toText(MediaIoHelper.append(MediaIoHelper.append(new StringBuilder(), DataLoader.prefix()), MainHelper.exceptionText(e2))));
        } finally {
            // The reader is closed however the loop ends.
            try {
                ArgErrorSource.close(readerOf(sessionOf(this)));
                LogUtils.e(CodecUtils.tag(), CardGate.readerClosedMessage());
            } catch (Exception e3) {
                LogUtils.e(CodecUtils.tag(), SystemInfo.toText(MediaIoHelper.append(MediaIoHelper.append(new StringBuilder(), DataLoader.prefix()), MainHelper.exceptionText(e3))));
            }
        }
    }

    /**
     * Returns null when OsThreadHelper.seed() is positive; otherwise the session's output buffer.
     */
    public static StringBuffer outputBufferOf(Object obj) {
        if (OsThreadHelper.seed() > 0) {
            return null;
        }
        return ShellSession.outputBuffer((ShellSession) obj);
    }

    public static BufferedReader readerOf(Object obj) {
        if (ConfigUtils.seed() <= 0) {
            return null;
        }
        return ShellSession.outputReader((ShellSession) obj);
    }

    public static ShellSession sessionOf(Object obj) {
        if (ViewState.seed() <= 0) {
            return null;
        }
        return ((OutputReader) obj).session;
    }

    public static ReadWriteLock lockOf(Object obj) {
        if (SeedUtils.seed() > 0) {
            return null;
        }
        return ((ShellSession) obj).lock;
    }

    // XORs each byte of the value with a fixed key; not called.
    private static int mixInt(int i) {
        // Splits the value into four bytes, lowest first, XORs each one, then reassembles them;
        // masking with 255 means only the key's low eight bits change the result.
        int[] iArr = new int[4];
        iArr[3] = (i >> 24) & 255;
        iArr[2] = (i >> 16) & 255;
        iArr[1] = (i >> 8) & 255;
        iArr[0] = i & 255;
        for (int i2 = 0; i2 < iArr.length; i2++) {
            iArr[i2] = iArr[i2] ^ 0xcbe3c18;
        }
        return (iArr[0] & 255) | ((iArr[1] & 255) << 8) | ((iArr[2] & 255) << 16) | ((iArr[3] & 255) << 24);
    }

}
