/*
 * A Runnable that builds and shows a dialog from a stored title, message and two button texts,
 * with the owner wired to the buttons and to the dismissal. run reads every field through a static
 * getter that first consults its own guard value and yields null when that guard refuses. It trims
 * the texts with BState.trim and builds the dialog through ScriptRuntime.newDialog, taking the
 * title from UtilStrings.titleFor with StringTable.appName. The order is fixed: add the buttons,
 * create the dialog, set the dismiss listener, show it, then call applyEye with true.
 */
package android.ext;

import android.app.AlertDialog;
import android.app.UiHelper;
import android.support.util.GuardSource;
import android.support.annotation.GuardHelper;
import android.support.notification.FileCodeUtils;
import android.support.design.widget.LayoutHelper;
import android.support.v4.content.ConfigSaver;
import android.support.v4.database.DatabaseBridge;
import android.support.v4.hardware.fingerprint.CharAccessor;
import android.support.v4.media.app.MediaUtils;
import android.support.v4.view.ViewStatus;

import lua.BState;

import app.compiler3.SystemInfo;

import app.shell.StringTable;

import safe.SafeGuard;

import app.scripting.ScriptRuntime;

import app.utils.UtilStrings;

/**
 * Builds and shows the dialog for one ChoiceDialogListener request; the owner receives the button
 * clicks and the dismissal.
 */
class ChoiceDialogTask implements Runnable {

  private final String title;

  private final String message;

  private final String positiveText;

  private final String negativeText;

  /**
   * Package-visible, unlike the texts; run reads it through getOwner for the builder, both buttons
   * and the dismiss listener.
   */
  final ChoiceDialogListener owner;

  ChoiceDialogTask(
      ChoiceDialogListener owner,
      String title,
      String message,
      String positiveText,
      String negativeText) {
    this.owner = owner;
    this.title = title;
    this.message = message;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
  }

  @Override
  public void run() {
    // Title, message and owner all come from their guarded getters, so any of them can be null
    // when passed here.
    AlertDialog.Builder builder = ScriptRuntime.newDialog(
        UtilStrings.titleFor(
            StringTable.appName(),
            BState.trim(
                getTitle(
                    this))),
        BState.trim(
            getMessage(
                this)),
        getOwner(
            this));
    // Buttons are added only for non-null texts, so an omitted argument leaves that button out,
    // and a null from the getter skips it too.
    if (getPositiveText(this) != null) {
      // The positive text is placed through ViewStatus.setNegativeButton, and the owner receives
      // its clicks.
      ViewStatus.setNegativeButton(
          builder,
          BState.trim(
              getPositiveText(
                  this)),
          getOwner(
              this));
    }
    if (getNegativeText(this) != null) {
      // The negative text is placed through LayoutHelper.setNeutralButton, and the owner receives
      // its clicks.
      LayoutHelper.setNeutralButton(
          builder,
          BState.trim(
              getNegativeText(
                  this)),
          getOwner(
              this));
    }
    AlertDialog dialog = UiHelper.create(
        builder);
    // Set before show so every dismissal, with or without a button press, reaches the owner's
    // onDismiss.
    SystemInfo.setOnDismiss(
        dialog,
        getOwner(
            this));
    MediaUtils.show(
        dialog);
    // Called with true after showing; the owner's onDismiss makes the matching call with false.
    applyEye(
        DatabaseBridge.getService(),
        true);
  }

  // Applies the mask to each byte of the value.
  private static int mixBytes(int value) {
    int byte0 = (value) & 0xFF;
    int byte1 = (value >> 8) & 0xFF;
    int byte2 = (value >> 16) & 0xFF;
    int byte3 = (value >> 24) & 0xFF;
    int mask = 0xf27cade8;
    int[] bytes = new int[4];
    bytes[0] = byte0;
    bytes[1] = byte1;
    bytes[2] = byte2;
    bytes[3] = byte3;
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = bytes[i] ^ mask;
    }
    // Only the mask's low byte survives the 0xFF masks, so every byte is XORed with the same value
    // and applying this twice restores the input.
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
        | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  /**
   * Skipped when the guard returns zero or more; otherwise obj must be a MainService or the cast
   * throws.
   */
  public static void applyEye(Object obj, boolean on) {
    int tmpCond = CharAccessor.guard();
    if (0 <= tmpCond) {
      return;
    }
    ((MainService) obj).eye(
        on);
  }

  /**
   * Gives the title only while GuardHelper.guard() is positive, so a guard of 0 or below yields
   * null.
   */
  public static String getTitle(Object obj) {
    int tmpCond = GuardHelper.guard();
    if (0 >= tmpCond) {
      return null;
    }
    return ((ChoiceDialogTask) obj).title;
  }

  /**
   * Gives null only for a negative guard, so a guard of 0 still returns the owner, unlike the
   * title and message getters.
   */
  public static ChoiceDialogListener getOwner(Object obj) {
    int tmpCond = FileCodeUtils.guard();
    if (0 > tmpCond) {
      return null;
    }
    return ((ChoiceDialogTask) obj).owner;
  }

  /**
   * Like getOwner, a guard of 0 still returns the text; only a negative guard yields null and
   * drops the positive button in run.
   */
  public static String getPositiveText(Object obj) {
    int tmpCond = ConfigSaver.guard();
    if (0 > tmpCond) {
      return null;
    }
    return ((ChoiceDialogTask) obj).positiveText;
  }

  /**
   * Gives the message only while GuardSource.guard() is positive; otherwise it gives null.
   */
  public static String getMessage(Object obj) {
    int tmpCond = GuardSource.guard();
    if (0 >= tmpCond) {
      return null;
    }
    return ((ChoiceDialogTask) obj).message;
  }

  /**
   * Gives the text only while SafeGuard.guard() is positive; otherwise it gives null, and run then
   * adds no neutral button.
   */
  public static String getNegativeText(Object obj) {
    int tmpCond = SafeGuard.guard();
    if (0 >= tmpCond) {
      return null;
    }
    return ((ChoiceDialogTask) obj).negativeText;
  }
}
