/*
 * A Lua-callable function that checks an image path and rectangle, hands the drawing to a looper
 * thread, and blocks until a result comes back. invoke reads a string and four ints from argument
 * positions 1 to 5. It throws a LuaError if the file does not exist or is not an image. Under a
 * class lock it resets the static result to 0, posts a BaseLib$drawScaled$1 handler, and sleeps in
 * 1 ms steps until the result rises above the value read before posting. The volatile result is
 * the only channel from the handler back to this method.
 */
package android.support.c;

import app.compiler.AppInfoHelper;

import android.arch.cache.ScriptHelper;
import android.content.Context;
import android.os.Message;
import android.support.annotation.ErrorText;
import android.support.v4.accessibilityservice.LuaBridgeUtils;
import android.support.v4.internal.view.ValueChecker;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.media.app.MediaUtils;
import android.support.v4.os.OsProcessHelper;
import android.support.v4.os.ResourceHelper;
import android.support.v4.view.animation.ExceptionHelper;
import android.support.v7.appcompat.LuaArgs;
import android.support.v7.content.res.ContextProvider;

import data.compiler.LuaBridge;
import app.compiler3.SystemInfo;

import app.shell.LuaError;
import app.shell.CallFrame;

import java.io.File;

import np.MiscHelper;

final class BaseLib$drawScaled extends VarArgFunction {
   /**
    * Written by the handler's thread and read by the polling caller. Volatile makes each write
    * visible without taking the lock.
    */
   static volatile int result;
   final BaseLib lib;

   public BaseLib$drawScaled(BaseLib lib) {
      this.lib = lib;
   }

   private static int unmaskInt(int value) {
      int[] bytes = new int[4];
      bytes[3] = value >> 24 & 255;
      bytes[2] = value >> 16 & 255;
      bytes[1] = value >> 8 & 255;
      bytes[0] = value & 255;

      for(int index = 0; index < bytes.length; ++index) {
         bytes[index] ^= 0x32dd40d2;
      }

      return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
   }

   public static int getResult() {
      return BaseLib$drawScaled.result;
   }

   @Override
   public CallFrame invoke(CallFrame args) {
      Context context = ContextProvider.getContext();
      // Arguments are 1-based Lua positions: path first, then left, top, width and height.
      String path = OsProcessHelper.checkString(args, 1);
      int left = LuaArgs.checkInt(args, 2);
      int top = LuaArgs.checkInt(args, 3);
      int width = LuaArgs.checkInt(args, 4);
      int height = LuaArgs.checkInt(args, 5);
      // Both error messages put the path in twice, around a fixed infix.
      if(!SystemInfo.exists(new File(path))) {
         StringBuilder builder = new StringBuilder();
         MediaIoHelper.append(builder, LuaBridge.messagePrefix());
         MediaIoHelper.append(builder, path);
         MediaIoHelper.append(builder, MiscHelper.messageInfix());
         MediaIoHelper.append(builder, path);
         throw new LuaError(SystemInfo.asString(builder));
      }

      if(!ValueChecker.isImage(path)) {
         StringBuilder builder = new StringBuilder();
         MediaIoHelper.append(builder, ResourceHelper.messagePrefix());
         MediaIoHelper.append(builder, path);
         MediaIoHelper.append(builder, ErrorText.messageInfix());
         MediaIoHelper.append(builder, path);
         throw new LuaError(SystemInfo.asString(builder));
      }

      // Calls wait for each other, since the slot is shared by every call.
      synchronized (BaseLib$drawScaled.class) {
         // Reset to 0 before posting, so the baseline is 0 and any positive result ends the wait.
         // For example, if drawScaled returns 1, then 1 > 0 and 1 is returned. If it returns 0 or
         // less, the loop keeps sleeping until interrupted.
         result = 0;
         BaseLib$drawScaled$1 handler = new BaseLib$drawScaled$1(this, ScriptHelper.getLooper(), context, path, left, top, width, height);
         // Read after the reset and before the send, so the handler cannot have written yet. This
         // is the value its write must exceed.
         int previous = getResult();
         // The message is empty. Only its delivery matters, because handleMessage ignores its
         // fields.
         AppInfoHelper.sendMessage(handler, new Message());

         // polls until the handler has stored a newer result
         while(true) {
            try {
               MediaUtils.sleep(1L);
            } catch (InterruptedException e) {
               // An interrupt is printed and ends the wait, so a stopped script ends here.
               ExceptionHelper.printStackTrace(e);
               throw new LuaError(e);
            }

            // Reads the volatile slot on each pass, after every 1 ms sleep.
            int current = getResult();
            if(current > previous) {
               // Wraps the int result as the single Lua return value.
               return LuaBridgeUtils.valueOf(current);
            }
         }
      }
   }
}
