/*
 * Shows a multi-choice dialog built from a Lua table of items and returns the keys the user left
 * checked. The call reads the items and an optional selection table into parallel lists, posts a
 * MultiChoiceDialogTask, then blocks under this object's lock until onDismiss wakes it. While the
 * dialog is open, the two onClick callbacks write the shared confirmed flag and checkedItems
 * array, and the caller reads both after it wakes. The result is a table with each checked key set
 * to true, or StringHelper.nil() when the positive button was not pressed.
 */
package android.ext;

import app.AGate;
import app.lib.StringHelper;

import android.content.DialogInterface;
import android.fix.FixStatus;
import android.internal.StringDecoder;
import android.support.notification.NetworkUtils;
import android.support.constraint.SdkVersion;
import android.support.constraint.lua.ReflectionSupport;
import android.support.design.IdSource;
import android.support.design.internal.NetworkHelper;
import android.support.design.widget.ValueStrings;
import android.support.v4.StringAppender;
import android.support.v4.V4State;
import android.support.v4.accessibilityservice.SystemUtils;
import android.support.v4.accessibilityservice.ByteStreamUtils;
import android.support.v4.accessibilityservice.LuaBridgeUtils;
import android.support.v4.database.DatabaseBridge;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.net.EmptyStringSource;
import android.support.v4.view.accessibility.AccessibilityState;
import android.support.v7.graphics.drawable.BooleanValues;
import android.support.v7.text.StreamResourceUtils;

import lua.BState;
import lua.TableArgs;

import app.compiler2.ScriptBridge;

import app.compiler3.SystemInfo;

import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell.TableIterator;
import app.shell.LuaTable;

import java.util.ArrayList;

import app.utils.UtilStrings;

final class MultiChoiceDialog extends BaseScriptFunction implements DialogInterface.OnDismissListener,
        DialogInterface.OnClickListener, DialogInterface.OnMultiChoiceClickListener {
  @Override
  protected int ___65() {
    return 3;
  }

  @Override
  String ___79() {
    return EmptyStringSource.get();
  }

  /**
   * Set only by the positive button and reset at the start of each call; volatile because the
   * dialog callbacks write it and the waiting caller reads it.
   */
  private volatile boolean confirmed;

  /**
   * Holds one entry per item, in the order the items were iterated; the multi-choice callback
   * updates it in place.
   */
  volatile boolean[] checkedItems;

  // XORs every byte of the value with the low byte of the key.
  private static int xorBytes(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] ^= 0x95e7e8a9;
    }
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }

  /**
   * @return {@code true} if the table holds the given value.
   */
  public static boolean contains(Object table, Object value, boolean flag) {
    // Both arguments are cast directly, so a non-table or non-value argument throws
    // ClassCastException; flag is passed through unchanged.
    return Script.containsValue((LuaTable) table, (LuaValue) value, flag);
  }

  @Override
  public CallFrame ___71(CallFrame params) {
    int i = 0;
    // Argument 1 must be a table of items, argument 2 is an optional selection table (null when
    // absent), and argument 3 is the message.
    LuaTable items = NetworkUtils.checkTable(params, 1);
    LuaTable selected = TableArgs.optTable(params, 2, null);

    ArrayList<LuaValue> actions = new ArrayList<>();
    ArrayList<CharSequence> values = new ArrayList<>();
    ArrayList<Boolean> defaults = new ArrayList<>();

    TableIterator itr = StreamResourceUtils.iterator(items);
    // Each entry adds to values, defaults and actions at the same index, so position i refers to
    // the same item in all three lists.
    while (ByteStreamUtils.next(itr)) {
      LuaValue key = FixStatus.key(itr);
      LuaValue value = IdSource.value(itr);
      CharSequence text;
      if (SdkVersion.get() < 11) {
        text = AGate.toCharSequence(BState.clean(ValueStrings.toText(value)), -1);
      } else {
        text = BState.clean(ValueStrings.toText(value));
      }
      Lists.add(values, text);
      // An item starts checked when the selection table holds its key.
      boolean checked = selected != null && contains(selected, key, false);
      Lists.add(defaults, AccessibilityState.box(checked));
      Lists.add(actions, key);
    }
    // Resetting confirmed here keeps a previous call's positive press from carrying into this one.
    checkedItems = V4State.toBooleanArray(defaults);
    confirmed = false;

    String message = BState.clean(UtilStrings.optString(params, 3, EmptyStringSource.get()));
    String title;
    // A non-empty message gets a newline in front, so "Pick" becomes "\nPick"; an empty message
    // gives a null title.
    if (ReflectionSupport.length(message) > 0) {
      title = SystemInfo.asString(MediaIoHelper.append(new StringBuilder(MediaIoHelper.valueOf('\n')), message));
    } else {
      title = null;
    }
    CharSequence[] itemTexts = (CharSequence[]) StringAppender.toArray(values, new CharSequence[NetworkHelper.size(values)]);
    // onDismiss takes this same lock before waking, so a dismissal that races the post cannot
    // issue its wake-up before this thread reaches waitFor.
    synchronized (this) {
      ScriptBridge.post(new MultiChoiceDialogTask(this, title, itemTexts));
      waitFor(this);
    }

    // A dismissal without the positive button returns nil, whatever the boxes show.
    if (!isConfirmed(this)) return StringHelper.nil();

    // For example, items {a="x", b="y"} with only b checked yields {b=true}; unchecked keys are
    // left out.
    LuaTable result = new LuaTable();
    for (; i < NetworkHelper.size(actions); i ++) {
      if (getCheckedItems(this)[i]) {
        LuaBridgeUtils.set(result, (LuaValue) SystemUtils.get(actions, i), BooleanValues.trueValue());
      }
    }
    return result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only the positive button confirms; any other button leaves confirmed false.
    if (which != DialogInterface.BUTTON_POSITIVE) return;
    confirmed = true;
  }

  @Override
  public void onClick(DialogInterface dialog, int which, boolean isChecked) {
    // Here which is the item index, matching the order of itemTexts and checkedItems.
    getCheckedItems(this)[which] = isChecked;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    synchronized (this) {
      // The wake-up runs under the lock the caller waits on.
      StringDecoder.wakeUp(this);
    }
    setEyeState(DatabaseBridge.mainService(), false);
  }

  /**
   * @return {@code true} if dialog was confirmed.
   */
  public static boolean isConfirmed(Object dialog) {
    return ((MultiChoiceDialog) dialog).confirmed;
  }

  public static void setEyeState(Object service, boolean eyeState) {
    ((MainService) service).eye(eyeState);
  }

  public static void waitFor(Object dialog) {
    Script.waitFor(dialog);
  }

  /**
   * Returns the live array, not a copy, so writes from onClick are what the caller reads.
   */
  public static boolean[] getCheckedItems(Object dialog) {
    return ((MultiChoiceDialog) dialog).checkedItems;
  }

}
