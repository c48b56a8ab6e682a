/*
 * Runs on its own thread to settle how a shell session's process ends. It first passes its pid to
 * a helper, ignoring any exception from that call. It then reads the process's exit value and logs
 * it, but if the process is still running it logs a tag and destroys the process instead.
 */
package app.shell;

import app.compiler.ResourceHelper;

import android.ext._u6e1u6e3u6e6u6e5;
import android.ext.u6e5u6e5u6e4u6e2;
import android.fix._u6dfu6dfu6e2u6e6u6e1;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v4.media.app._u6dfu6e5u6e1u6e1u6e1;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import b.compiler.DataLoader;

import app.compiler3.SystemInfo;

import util.res.DataUtils;

class ExitWatcher implements Runnable {
  final ShellSession shell;
  final int pid;
  /**
   * Casts its argument to ShellSession, not ExitWatcher, so it is called as
   * processOf(shellOf(this)); passing this directly would throw ClassCastException.
   */
  public static Process processOf(Object $this) { return ShellSession.process((ShellSession) $this); }
  public static int pidOf(Object $this) { return ((ExitWatcher) $this).pid; }
  public static ShellSession shellOf(Object $this) { return ((ExitWatcher) $this).shell; }

  ExitWatcher(ShellSession shell, int pid) {
    this.shell = shell;
    this.pid = pid;
  }

  public void run() {

    try {
      _u6dfu6e5u6e1u6e1u6e1._ۣ۟ۧۡ۟(pidOf(this));
    } catch (Exception ignored) {}
    try {
      int v = DataUtils.exitValue(processOf(shellOf(this)));
      _u6dfu6dfu6e2u6e6u6e1._ۣ۟۠ۦۥ(u6e5u6e5u6e4u6e2._ۡۨۧ۠(),
          SystemInfo.asString(_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(_u6e3u6e5u6e3.ۦۧۥ(new StringBuilder(), _u6e1u6e3u6e6u6e5._۟ۥ۟ۤ۠()), v)));
    } catch (IllegalThreadStateException e) {
      // the process has not exited yet, so it is destroyed
      _u6dfu6dfu6e2u6e6u6e1._ۣ۟۠ۦۥ(u6e5u6e5u6e4u6e2._ۡۨۧ۠(), DataLoader.tag());
      ResourceHelper.destroy(processOf(shellOf(this)));

    }
  }

}
