package android.support.c;

import app.lib.ALibGate;

import android.app.LuaHelper;
import android.support.graphics.drawable.FileHelper;
import android.support.v4.database.DatabaseUtils;
import android.support.v4.hardware.display.ValueBridge;
import android.support.v4.math.LuaStreamUtils;
import android.support.v4.view.animation.CallHelper;
import android.support.v7.content.res.ConstHelper;
import android.support.v7.widget.util.WidgetUtils;

import b.compiler.ScriptBridge;

import app.shell.LuaString;
import app.shell.LuaValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts a Lua function that returns string chunks into a byte stream. Each chunk is read from its
 * offset until remaining reaches zero.
 */
class BaseLib$StringInputStream extends InputStream {
   final LuaValue func;
   byte[] bytes;
   int offset;
   int remaining;

   BaseLib$StringInputStream(LuaValue func) {
      // Starting at zero makes the first read pull a chunk from func.
      this.remaining = 0;
      this.func = func;
   }

   // Unused: XORs every byte of the word with the key and packs the bytes back together.
   private static int reverseWord(int word) {
      int[] parts = new int[4];
      parts[3] = word >> 24 & 0xff;
      parts[2] = word >> 16 & 0xff;
      parts[1] = word >> 8 & 0xff;
      parts[0] = word & 0xff;

      for(int index = 0; index < parts.length; ++index) {
         parts[index] ^= 0xe5299828;
      }

      return parts[0] & 0xff | (parts[1] & 0xff) << 8 | (parts[2] & 0xff) << 16 | (parts[3] & 0xff) << 24;
   }

   // Returns the buffer only while the guard value is not positive.
   public static byte[] bytesOf(Object stream) {
      if(WidgetUtils.getLimit() <= 0) {
         return ((BaseLib$StringInputStream)stream).bytes;
      }
      return null;
   }

   // Returns the remaining count only while the guard value is negative.
   public static int remainingOf(Object stream) {
      if(ScriptBridge.getSize() < 0) {
         return ((BaseLib$StringInputStream)stream).remaining;
      }
      return 0;
   }

   // Returns the offset only while the guard value is not negative.
   public static int offsetOf(Object stream) {
      if(ConstHelper.getBaseOffset() >= 0) {
         return ((BaseLib$StringInputStream)stream).offset;
      }
      return 0;
   }

   // Returns the source function only while the guard value is positive.
   public static LuaValue funcOf(Object stream) {
      if(LuaHelper.getCount() > 0) {
         return ((BaseLib$StringInputStream)stream).func;
      }
      return null;
   }

   /**
    * Returns 0..255, or -1 at end. A negative remaining marks the end for good, so func is not
    * called again once it has returned nil.
    */
   @Override
   public int read() throws IOException {
      int result = -1;
      if(remainingOf(this) < 0) {
         return result;
      }

      if(remainingOf(this) == 0) {
         // Pull the next chunk from the source function; nil ends the stream.
         LuaValue value = CallHelper.call(funcOf(this));
         if(DatabaseUtils.isNil(value)) {
            remaining = -1;
            return result;
         }

         LuaString string = ValueBridge.toLuaString(value);
         bytes = LuaStreamUtils.getBytes(string);
         offset = ALibGate.getOffset(string);
         remaining = FileHelper.lengthOf(string);
         // An empty chunk returns -1 without making remaining negative, so the next read calls
         // func again.
         if(remainingOf(this) <= 0) {
            return result;
         }
      }

      // Example: a chunk of length 3 at offset 5 yields bytes 5, 6 and 7. The fourth read finds
      // remaining 0 and pulls the next chunk.
      remaining = remainingOf(this) - 1;
      byte[] buffer = bytesOf(this);
      int index = offsetOf(this);
      offset = index + 1;
      // The mask keeps a byte such as 0xff from reading as -1, which callers would take as end of
      // stream.
      result = buffer[index] & 0xff;
      return result;
   }
}
