/*
 * Implements an assertion on the first argument. invoke passes the whole argument frame back
 * unchanged when that argument tests true, and throws a LuaError when it tests false. A call with
 * no arguments is first routed to the argument error for position 1.
 */
package android.support.c;

import android.ext.CodecUtils;
import android.support.notification.TextCodeUtils;
import android.support.v4.accessibilityservice.SystemUtils;
import android.support.v4.os.ProcessHelper;
import android.support.v4.util.MessageUtils;
import android.support.v4.view.ViewFlags;

import lua.ProcessState;

import app.shell.LuaError;
import app.shell.LuaValue;
import app.shell.CallFrame;

final class BaseLib$_assert extends VarArgFunction {
   // Unused: XORs every byte of the word with the key and packs the bytes back together.
   private static int reverseWordWithKeyA(int word) {
      int[] parts = new int[4];
      parts[3] = word >> 24 & 0xff;
      parts[2] = word >> 16 & 0xff;
      parts[1] = word >> 8 & 0xff;
      parts[0] = word & 0xff;

      for(int index = 0; index < parts.length; ++index) {
         parts[index] ^= 0x9e64f94a;
      }

      return parts[0] & 0xff | (parts[1] & 0xff) << 8 | (parts[2] & 0xff) << 16 | (parts[3] & 0xff) << 24;
   }

   // Raises the argument error only while the guard value is positive.
   public static LuaValue argErrorValue(int index, Object message, Object detail) {
      if(TextCodeUtils.getSizeHint() > 0) {
         return argerror(index, (String)message, (String)detail);
      }
      return null;
   }

   @Override
   public CallFrame invoke(CallFrame args) {
      // With no arguments the error goes through argErrorValue, which returns null when the guard
      // value is not positive; execution then falls through to the truth test below.
      if(ProcessState.argCount(args) == 0) {
         argErrorValue(1, ViewFlags.argErrorText(), SystemUtils.argErrorDetail());
      }

      if(!ProcessHelper.toBoolean(args, 1)) {
         // Exactly one false argument gets the default message. With two or more, argument 2
         // becomes the LuaError message, so a call with false and "x" throws with "x".
         if(ProcessState.argCount(args) == 1) {
            throw new LuaError(MessageUtils.defaultMessage());
         }
         throw new LuaError(CodecUtils.arg(args, 2));
      }

      return args;
   }
}
