/*
 * Runs a Lua function as a coroutine on its own Java thread, handing control back and forth with
 * the caller through this object's monitor. resume stores arguments in pending, starts or wakes
 * the worker, then blocks in wait until the worker either yields, putting values in result, or
 * finishes run, leaving a result or error message and setting status 4. yieldFrame is the worker's
 * side: it publishes its values, notifies the resumer and waits until the status leaves 1, then
 * returns the next resume's arguments. Both sides hold the monitor except while waiting, so only
 * one of them runs at a time.
 */
package app.shell;

import app.AGate;

import android.app.LuaHelper;
import android.ext.ArgErrorSource;
import android.fix.FixStatus;
import android.internal.StringDecoder;
import android.menu.ConfigUtils;
import android.support.util.Globals;
import android.support.crypto.jse.CryptoUtils;
import android.support.v4.StringAppender;
import android.support.v4.database.DatabaseStringTable;
import android.support.v4.hardware.display.LuaBindings;
import android.support.v4.media.app.MediaConfig;
import android.support.v7.cardview.CardInfoResolver;
import android.support.v7.content.res.ResourceHelper;
import android.support.v7.graphics.drawable.DrawableHelper;
import android.support.v7.view.menu.CountSource;
import android.support.v7.widget.WidgetHelper;

import com.xixuan.xig.ConfigHelper;

import java.lang.ref.WeakReference;

import safe.ThreadCounter;

import util.res.SystemInfo;

public class CoroutineThread implements Runnable {
   /**
    * Held weakly so the coroutine does not keep its owning thread reachable; yieldFrame treats a
    * cleared reference as abandonment.
    */
   final WeakReference ownerRef;
   public final LuaValue function;
   public LuaBase base;
   public int lineNumber;
   private final Globals globals;
   CallFrame pending = AGate.none();
   CallFrame result = AGate.none();
   String error = null;
   /**
    * Values set here: 0 before the first resume, 2 while running, 1 while suspended in yieldFrame,
    * 3 for a caller's coroutine while it resumes another, 4 once finished or abandoned.
    */
   public int status = 0;
   public int nArgs;
   public int nResults;
   public boolean started;
   public int priority;
   public boolean dead;
   public boolean yielding;
   public int resumeCount;

   CoroutineThread(Globals globals, LuaThread thread, LuaValue luaFunction) {
      this.globals = globals;

      this.ownerRef = new WeakReference(thread);

      this.function = luaFunction;
   }

   // Splits the value into bytes and XORs each byte with a fixed mask.
   private static int swapBytesXor(int value) {
      int[] bytes = new int[4];
      bytes[3] = (value >> 24) & 0xFF;
      bytes[2] = (value >> 16) & 0xFF;
      bytes[1] = (value >> 8) & 0xFF;
      bytes[0] = value & 0xFF;

      for (int i = 0; i < bytes.length; i++) {
         bytes[i] = bytes[i] ^ 0xCE00E15F;
      }

      return (bytes[0] & 0xFF) |
              ((bytes[1] & 0xFF) << 8) |
              ((bytes[2] & 0xFF) << 16) |
              ((bytes[3] & 0xFF) << 24);
   }

   public static CallFrame getResult(Object obj) {
      return ((CoroutineThread) obj).result;
   }

   public static String getError(Object obj) {
      return ((CoroutineThread) obj).error;
   }

   public static WeakReference getOwnerRef(Object obj) {
      return ((CoroutineThread) obj).ownerRef;
   }

   public static void waitOn(Object obj) throws InterruptedException {
      ((CoroutineThread) obj).wait();
   }

   public static void waitOnTimeout(Object obj, long timeout) throws InterruptedException {
      ((CoroutineThread) obj).wait(timeout);
   }

   public static CallFrame getPending(Object obj) {
      return ((CoroutineThread) obj).pending;
   }

   public static Globals getGlobals(Object obj) {
      return ((CoroutineThread) obj).globals;
   }

   public static void notifyOn(Object obj) {
      ((CoroutineThread) obj).notify();
   }

   @Override
   public void run() {
      // Blocks until the resuming thread releases the monitor in its wait, so the body cannot
      // start before resume is ready to be notified.
      synchronized (CoroutineThread.this) {
         try {
            CallFrame args = getPending(CoroutineThread.this);
            // Cleared after reading so the same arguments are not seen again.
            this.pending = AGate.none();
            this.result = FixStatus.invoke(CryptoUtils.functionOf(CoroutineThread.this), args);
         } catch (Throwable e) {
            this.error = ArgErrorSource.messageOf(e);
         } finally {
            // Set in finally so the resumer sees completion even when the body throws.
            this.status = 4;
            StringDecoder.notifyIfEnabled(CoroutineThread.this);
         }

      }
   }

   public CallFrame resume(LuaThread caller, CallFrame args) {
      synchronized (CoroutineThread.this) {
         // Remembers the currently running Lua thread so it can be restored when this resume
         // returns.
         LuaThread previousCaller = CardInfoResolver.infoOf(getGlobals(CoroutineThread.this));

         try {
            getGlobals(CoroutineThread.this).running = caller;
            this.pending = args;
            // First resume starts the worker thread; later ones wake it up.
            if (LuaBindings.statusOf(CoroutineThread.this) == 0) {
               this.status = 2;
               // lastId becomes the counter value plus one, because the -28 and +28 cancel; that
               // id goes into the worker thread's name.
               ConfigUtils.startThread(new Thread(CoroutineThread.this, ArgErrorSource.valueOf(SystemInfo.join(StringAppender.append(new StringBuffer(), DatabaseStringTable.threadPrefix()), LuaThread.lastId = ThreadCounter.current() - 28 + 1 + 28))));
            } else {
               // Notifying before waiting works because the monitor is still held, so the yielded
               // worker cannot run until waitOn releases it.
               notifyOn(CoroutineThread.this);
            }

            if (previousCaller != null) {
               MediaConfig.threadOf(previousCaller).status = 3;
            }

            this.status = 2;
            // Releases the monitor and sleeps until the worker yields or finishes; both paths
            // notify.
            waitOn(CoroutineThread.this);
            String pendingError = getError(CoroutineThread.this);
            if (pendingError != null) {
               // An error gives false plus the message; otherwise the result is true plus the
               // returned or yielded values.
               return ConfigHelper.pack(ResourceHelper.falseValue(), CountSource.toValue(getError(CoroutineThread.this)));
            }

            return ConfigHelper.pack(DrawableHelper.trueValue(), getResult(CoroutineThread.this));
         } catch (InterruptedException e) {
            // Interruption of the waiting caller is reported as an orphaned coroutine.
            throw new OrphanedThread();
         } finally {
            // Clearing the shared slots keeps one resume's values from leaking into the next.
            this.pending = AGate.none();
            this.result = AGate.none();
            this.error = null;
            getGlobals(CoroutineThread.this).running = previousCaller;
            if (previousCaller != null) {
               // Marks the restored caller's coroutine as running again.
               MediaConfig.threadOf(CardInfoResolver.infoOf(getGlobals(CoroutineThread.this))).status = 2;
            }
         }
      }
   }

   public CallFrame yieldFrame(CallFrame yieldedResults) {
      synchronized (CoroutineThread.this) {
         try {
            // Publishes the yielded values for the waiting resume to return.
            this.result = yieldedResults;
            this.status = 1;
            notifyOn(CoroutineThread.this);

            // Wait until resumed; give up once the owner is no longer reachable.
            do {
               // Timed wait so the owner check below still runs periodically when no resume
               // arrives.
               waitOnTimeout(CoroutineThread.this, LuaHelper.timeoutMillis());
               // A cleared owner means nobody can resume this coroutine, so it marks itself
               // finished and unwinds the worker with OrphanedThread.
               if (WidgetHelper.deref(getOwnerRef(CoroutineThread.this)) == null) {
                  this.status = 4;
                  throw new OrphanedThread();
               }
            } while (LuaBindings.statusOf(CoroutineThread.this) == 1);

            // The loop ends once resume sets status 2; pending then holds that resume's arguments,
            // which become yield's results.
            return getPending(CoroutineThread.this);
         } catch (InterruptedException e) {
            this.status = 4;
            throw new OrphanedThread();
         } finally {
            this.pending = AGate.none();
            this.result = AGate.none();
         }
      }
   }
}
