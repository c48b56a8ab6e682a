/*
 * Copies a shell session's output into the session's shared StringBuffer, on a runnable of its
 * own. Lines are read from the session's reader until a null line, and each gets a suffix. Each
 * line is appended while holding a Lock taken from the session's ReadWriteLock. A read failure is
 * logged with its exception text; either way, the reader is then passed to a helper and a closing
 * message is logged.
 */
package app.shell;

import android.ext._u6e1u6e3u6e6u6e5;
import android.ext.u6e5u6e5u6e4u6e2;
import android.fix._u6dfu6dfu6e2u6e6u6e1;
import android.support.a._u6e1u6e1u6e5u6e0;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.v4._u6dfu6e4u6e4u6e5u6df;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v4.media.app._u6dfu6e6u6e1u6dfu6e2;
import android.support.v4.media.app._u6e7u6e1u6e6u6e4;
import android.support.v4.media.session._u6dfu6e0u6e4u6e4u6e4;
import android.support.v4.view.u6e6u6dfu6e6u6e1;

import app.compiler3.SystemInfo;

import java.io.BufferedReader;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import app.script.MainHelper;

import util.res.LockUtils;

class OutputPump implements Runnable {
  final ShellSession shell;
  public static ShellSession shellOf(Object $this) { return ((OutputPump) $this).shell; }
  /**
   * Casts its argument to ShellSession and reads its lock field directly, so it must be given the
   * session, as in lockOf(shellOf(this)).
   */
  public static ReadWriteLock lockOf(Object $this) { return ((ShellSession) $this).lock; }
  public static BufferedReader readerOf(Object $this) { return ShellSession.readerOf((ShellSession) $this); }
  public static StringBuffer bufferOf(Object $this) { return ShellSession.bufferOf((ShellSession) $this); }

  OutputPump(ShellSession shell) {
    this.shell = shell;
  }

  public void run() {
    // Fetched once before the loop, so every append below uses the same Lock.
    Lock rl = _u6e7u6e1u6e6u6e4._ۣۤۡ۟(lockOf(shellOf(this)));
    try {
      // copy every output line into the session buffer until the stream ends
      while (true) {
        String line = _u6dfu6e6u6e1u6dfu6e2._ۢۤۥۤ(readerOf(shellOf(this)));
        if (line == null) break;
        line = SystemInfo.asString(_u6e3u6e5u6e3.ۦۧۥ(_u6e3u6e5u6e3.ۦۧۥ(new StringBuilder(), line), _u6e1u6e1u6e5u6e0._۟ۡۤ۠ۧ()));
        LockUtils.lock(rl);
        _u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(bufferOf(shellOf(this)), line);
        _u6dfu6e0u6e4u6e4u6e4._۟ۥۥ۟(rl);
      }
    } catch (Exception e) {
      _u6dfu6dfu6e2u6e6u6e1._ۣ۟۠ۦۥ(u6e5u6e5u6e4u6e2._ۡۨۧ۠(),
          SystemInfo.asString(_u6e3u6e5u6e3.ۦۧۥ(_u6e3u6e5u6e3.ۦۧۥ(new StringBuilder(), u6e6u6dfu6e6u6e1._۟ۥۥۨۨ()), MainHelper.exceptionText(e))));
    } finally {
      // Runs after both the normal end of the stream and a failure; an error here is logged rather
      // than thrown.
      try {
        _u6e1u6e3u6e6u6e5._۟۟ۧۧۨ(readerOf(shellOf(this)));
        _u6dfu6dfu6e2u6e6u6e1._ۣ۟۠ۦۥ(u6e5u6e5u6e4u6e2._ۡۨۧ۠(), _u6dfu6e4u6e4u6e5u6df._ۢ۟۠ۢ());
      } catch (Exception e) {
        _u6dfu6dfu6e2u6e6u6e1._ۣ۟۠ۦۥ(u6e5u6e5u6e4u6e2._ۡۨۧ۠(),
            SystemInfo.asString(_u6e3u6e5u6e3.ۦۧۥ(_u6e3u6e5u6e3.ۦۧۥ(new StringBuilder(), u6e6u6e2u6e5u6e8._۟ۤۡۥۧ()), MainHelper.exceptionText(e))));
      }
    }
  }

}
