/*
 * Shows a choice dialog from a script call and blocks the calling thread until the dialog is
 * dismissed, then returns the pressed button as a number. The call reads a title, an optional
 * message and two optional button labels from the frame. It then resets the shared choice, posts a
 * ChoiceDialogTask that has this object as its listener, and waits on its own monitor. The click
 * handler records the button and the dismiss handler wakes the waiter, so the choice is written by
 * the callbacks and read by the script thread afterwards.
 */
package android.ext;

import android.content.DialogInterface;
import android.internal.StringDecoder;
import android.support.v4.accessibilityservice.LuaBridgeUtils;
import android.support.v4.database.DatabaseBridge;
import android.support.v4.os.OsProcessHelper;
import android.support.v4.view.animation.IntSourceTwo;

import lua.BState;

import app.compiler2.ScriptBridge;
import scripting.lib.ScriptHelper;

import com.xixuan.xig.ConfigHelper;

import app.shell.CallFrame;

import app.utils.UtilStrings;

final class ChoiceDialogListener
    extends BaseScriptFunction
    implements
    DialogInterface.OnDismissListener,
    DialogInterface.OnClickListener {

  /**
   * Volatile so the script thread sees the value onClick wrote once it wakes; 0 means the dialog
   * closed without a button click.
   */
  private volatile int choice = 0;

  @Override
  protected int ___65() {
    return 4;
  }

  @Override
  public CallFrame ___71(CallFrame callFrame) {
    String title = OsProcessHelper.getString(callFrame, 1);
    String message = UtilStrings.optString(callFrame, 2, BState.getString(mixBytes(158430955)));
    String positiveText = UtilStrings.optString(callFrame, 3, null);
    String negativeText = UtilStrings.optString(callFrame, 4, null);
    // Reset before posting so that a choice from an earlier call cannot carry over into this one.
    choice = 0;
    // The task is posted and the wait begins while holding this monitor; onDismiss takes the same
    // monitor before calling wakeUp.
    synchronized (this) {
      ScriptBridge.execute(
          new ChoiceDialogTask(
              this,
              title,
              message,
              positiveText,
              negativeText));
      waitFor(this);
    }
    return LuaBridgeUtils.wrap(getChoice(this));
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Dialog button constants are negative, so negating gives a positive code: BUTTON_POSITIVE
    // (-1) stores 1 and BUTTON_NEGATIVE (-2) stores 2.
    choice = -which;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    synchronized (this) {
      StringDecoder.wakeUp(this);
    }
    // Runs after the waiter is woken and passes false to eye on the service object.
    applyEye(DatabaseBridge.getService(), false);
  }

  // Applies the mask to each byte of the value.
  private static int mixBytes(int value) {
    int byte0 = (value) & 0xFF;
    int byte1 = (value >> 8) & 0xFF;
    int byte2 = (value >> 16) & 0xFF;
    int byte3 = (value >> 24) & 0xFF;
    int mask = 0x36dd4a76;
    int[] bytes = new int[4];
    bytes[0] = byte0;
    bytes[1] = byte1;
    bytes[2] = byte2;
    bytes[3] = byte3;
    // Because of the final & 0xFF, only the mask's low byte 0x76 affects each byte, and the bytes
    // are repacked in the same order.
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = bytes[i] ^ mask;
    }
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
        | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  public static void applyEye(Object obj, boolean on) {
    int tmpCond = ScriptHelper.guard();
    if (0 < tmpCond) {
      return;
    }
    ((MainService) obj).eye(
        on);
  }

  /**
   * Skips the wait entirely when the guard value is negative, so the caller returns at once.
   */
  public static void waitFor(Object obj) {
    int tmpCond = IntSourceTwo.guard();
    if (0 > tmpCond) {
      return;
    }
    Script.waitFor(
        obj);
  }

  public static int getChoice(Object obj) {
    int tmpCond = ConfigHelper.guard();
    // Returns 0, the same value as a dismissal without a click, when the guard value is zero or
    // more; otherwise the recorded choice is read.
    if (0 <= tmpCond) {
      return 0;
    }
    return ((ChoiceDialogListener) obj).choice;
  }

  @Override
  String ___79() {
    return CodecUtils.getName();
  }
}
