/*
 * Implements a two-value equality assertion. invoke compares arguments 1 and 2 and returns the
 * frame unchanged when they are equal; otherwise it builds a description of both values and raises
 * it through errorValue. The description grows more detailed as the values look more alike.
 * Differing types show just the two values, the same type with differing text adds each text, and
 * matching type and text adds each value's detail. Argument 3, or a default message, follows the
 * description.
 */
package android.support.c;

import app.compiler.ResourceHelper;

import android.arch.cache.PictureHelper;
import android.ext.StyleSource;
import android.ext.CodecUtils;
import android.support.util.StreamUtils;
import android.support.crypto.JseFlags;
import android.support.lua.jse.JseSymbols;
import android.support.v4.database.DatabaseUtils;
import android.support.v4.internal.StringHelper;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.media.app.MediaUtils;
import android.support.v4.os.OsTextHelper;
import android.support.v4.os.OsThreadHelper;
import android.support.v4.util.MessageUtils;
import android.support.v4.view.accessibility.AccessibilityUtils;
import android.support.v7.content.res.ResourceUtils;
import android.support.v7.widget.WidgetGate;
import android.support.v7.widget.helper.HelperFlags2;

import common.SeparatorUtils;

import app.compiler3.SystemInfo;

import app.shell.LuaValue;
import app.shell.CallFrame;

import app.lib2.ThreadLocalHelper;

import app.utils.UtilStrings;

final class BaseLib$assert2 extends VarArgFunction {
   // Unused: XORs every byte of the word with the key and packs the bytes back together.
   private static int reverseWordWithKeyB(int word) {
      int[] parts = new int[4];
      parts[3] = word >> 24 & 0xff;
      parts[2] = word >> 16 & 0xff;
      parts[1] = word >> 8 & 0xff;
      parts[0] = word & 0xff;

      for(int index = 0; index < parts.length; ++index) {
         parts[index] ^= 0xab1538ec;
      }

      return parts[0] & 0xff | (parts[1] & 0xff) << 8 | (parts[2] & 0xff) << 16 | (parts[3] & 0xff) << 24;
   }

   // Raises the error only while the guard value is not positive.
   public static LuaValue errorValue(Object message) {
      if(MediaUtils.getSizeLimit() <= 0) {
         return error((String)message);
      }
      return null;
   }

   @Override
   public CallFrame invoke(CallFrame args) {
      LuaValue value = CodecUtils.arg(args, 1);
      LuaValue value1 = CodecUtils.arg(args, 2);
      // Equal values return before any message is built, so argument 3 is not read on success.
      if(StyleSource.equalsValue(value, value1)) {
         return args;
      }

      // The appends nest, so each chain reads outward from the innermost new StringBuilder. In the
      // first branch that gives value, the pair separator, then value1.
      String s;
      // Types are compared before text, so values of different types never reach the text
      // comparison.
      if(!ResourceUtils.sameType(AccessibilityUtils.typeOf(value), AccessibilityUtils.typeOf(value1))) {
         s = SystemInfo.asString(HelperFlags2.appendValue(MediaIoHelper.appendText(HelperFlags2.appendValue(new StringBuilder(),
                 value), PictureHelper.pairJoin()), value1));
      } else if(!ThreadLocalHelper.sameText(ResourceHelper.textOf(value), ResourceHelper.textOf(value1))) {
         // Same type but different text: show both texts next to the values.
         s = SystemInfo.asString(MediaIoHelper.appendText(MediaIoHelper.appendText(MediaIoHelper.appendText(HelperFlags2.appendValue(MediaIoHelper.appendText(MediaIoHelper.appendText(MediaIoHelper.appendText(HelperFlags2.appendValue(new StringBuilder(),
                 value), JseFlags.textOpen()),
                 ResourceHelper.textOf(value)),
                 JseSymbols.pairJoin()), value1),
                 JseFlags.textOpen()),
                 ResourceHelper.textOf(value1)),
                 StreamUtils.textClose()));
      } else {
         // Same type and text: show the extra detail of each value instead.
         s = SystemInfo.asString(MediaIoHelper.appendText(HelperFlags2.appendValue(MediaIoHelper.appendText(HelperFlags2.appendValue(MediaIoHelper.appendText(HelperFlags2.appendValue(MediaIoHelper.appendText(HelperFlags2.appendValue(new StringBuilder(),
                 value), WidgetGate.detailOpen()),
                 OsThreadHelper.detailOf(value)),
                 StringHelper.pairJoin()), value1),
                 WidgetGate.detailOpen()),
                 OsThreadHelper.detailOf(value1)),
                 OsTextHelper.detailClose()));
      }

      // The final message is the comparison text, a separator, then argument 3 as text with the
      // default message as fallback. If errorValue does not raise, because the guard value is
      // positive, the call falls through and returns args just as on success.
      errorValue(SystemInfo.asString(MediaIoHelper.appendText(MediaIoHelper.appendText(new StringBuilder(DatabaseUtils.valueOf(s)),
              SeparatorUtils.messageJoin()),
              UtilStrings.optString(args, 3, MessageUtils.defaultMessage()))));
      return args;
   }
}
