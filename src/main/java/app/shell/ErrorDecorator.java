package app.shell;

import android.arch.cache._u6dfu6e1u6dfu6e0u6e6;
import android.arch.lifecycle._u6dfu6e7u6e6u6e0u6e7;
import android.internal._u6e3u6e6u6e4;
import android.lang._u6e2u6e3u6e6u6e4;
import android.lang._u6e3u6e3u6e7u6e7;
import android.support.util.b_2;
import android.support.c.DebugLib;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.database.u6e6u6e1u6e2;
import android.support.v4.graphics.drawable._u6e7u6e0u6e5u6e2;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;
import android.support.v7.cardview._u6dfu6e0u6e2u6e8u6e4;
import android.support.v7.text._u6dfu6e3u6dfu6e8u6df;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import android.support.v7.widget._u6e1u6e1u6e1u6e8;
import app.compiler3.SystemInfo;

import lua.compiler.CompilerGate;

public class ErrorDecorator extends LuaBase {
   private static final StackSlot[] EMPTY_SLOTS = new StackSlot[0];
   private static int instanceCount = 0;
   public volatile int state;
   public StackSlot[] slots;
   public String label = null;
   private CallFrame frame = defaultValue();
   public final CallInfo callInfo;
   final b_2 debugHolder;

   // XORs every byte with the mask's low byte; the byte order is kept.
   private static int swapBytesMix(int value) {
      int[] bytes = new int[4];
      bytes[3] = value >> 24 & 255;
      bytes[2] = value >> 16 & 255;
      bytes[1] = value >> 8 & 255;
      bytes[0] = value & 255;

      for(int i = 0; i < bytes.length; ++i) {
         bytes[i] ^= 0xe1aff60a;
      }

      return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
   }

   public static void main(String[] args) throws Throwable {
   }

   public ErrorDecorator(CallInfo callInfo, LuaValue env, boolean initSlots) {
      this.callInfo = callInfo;
      TaggedString[] descriptors = _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(callInfo);

      // A null or zero-length descriptor array falls back to getEmptySlots(); otherwise there is
      // one slot per descriptor, so count is at least 1 and index 0 exists.
      if (descriptors != null && _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(callInfo).length != 0) {
         int count = _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(callInfo).length;
         // When initSlots is false, slots keeps count entries that are all null.
         StackSlot[] newSlots = new StackSlot[count];

         // The first slot holds the environment, the others start as nil.
         if (initSlots) {
            // Every slot shares this one values array and holds its own index into it, so a write
            // through one slot is seen in the array the others use.
            LuaValue[] values = new LuaValue[count];
            values[0] = env;
            newSlots[0] = new StackSlot(values, 0);

            for(int i = 1; i < count; ++i) {
               values[i] = nilValue();
               newSlots[i] = new StackSlot(values, i);
            }
         }

         this.slots = newSlots;
      } else {
         this.slots = getEmptySlots();
      }

      b_2 holder;
      // debugHolder is null unless env is a b_2; traceError treats a null holder as having no
      // handler or debug library.
      if (env instanceof b_2) {
         holder = (b_2)env;
      } else {
         holder = null;
      }

      this.debugHolder = holder;
   }

   private LuaValue checkNotNull(LuaValue value) {
      if (value == null) {
         throw new NullPointerException(_u6dfu6e7u6e6u6e0u6e7._۟ۢۨۦ۠());
      }

      return value;
   }

   private CallFrame checkNotNull(CallFrame frame) {
      if (frame == null) {
         throw new NullPointerException(_u6e3u6e3u6e7u6e7._ۣ۟۠ۦۨ());
      }

      return frame;
   }

   private static void traceError(b_2 holder, LuaError error, StringBuilder builder) {
      if (holder != null) {
         CallInfo2 info = _u6dfu6e0u6e2u6e8u6e4._ۤۢۢۢ(holder);
         LuaValue handler = _u6dfu6e3u6dfu6e8u6df._ۧۤ۟ۤ(info);

         if (handler != null) {
            // The traceback is taken before the handler runs, and this branch returns without
            // appending a debug-library traceback.
            error.traceback = SystemInfo.traceOf(builder);

            try {
               LuaValue currentHandler = _u6dfu6e3u6dfu6e8u6df._ۧۤ۟ۤ(info);
               LuaValue errorObject = getErrorObject(error);
               LuaValue message;
               // The existing error object is preferred; only without one is the message string
               // wrapped as a value.
               if (errorObject != null) {
                  message = getErrorObject(error);
               } else {
                  message = _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(getErrorMessage(error));
               }

               error.object = CompilerGate.combine(currentHandler, message);
            } catch (Throwable t) {
               error.object = _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(_u6dfu6e7u6e5u6e4u6df._۠ۨۤ());
            }

            return;
         }

         DebugLib lib = _u6e3u6e6u6e4._۟ۢۢۧۦ(holder);
         if (lib != null) {
            _u6e7u6e0u6e5u6e2.ۥۣۡ(builder, '\n');
            _u6e3u6e5u6e3.ۦۧۥ(builder, _u6e1u6e1u6e1u6e8._۟ۤ۟ۦۨ(_u6e3u6e6u6e4._۟ۢۢۧۦ(holder), holder, getErrorLevel(error)));
         }
      }

      error.traceback = SystemInfo.traceOf(builder);
   }

   // Returns the open slot for the given index, or places a new one in the first free entry.
   private StackSlot findOrCreateSlot(LuaValue[] stack, short index, StackSlot[] openSlots) {
      int length = openSlots.length;
      int freeIndex = -1;

      // One pass both looks for a match and remembers the first null entry; a match wins even when
      // a free entry comes before it.
      for(int i = 0; i < length; ++i) {
         StackSlot slot = openSlots[i];
         if (slot == null) {
            if (freeIndex < 0) {
               freeIndex = i;
            }
         } else if (slotIndex(slot) == index) {
            return slot;
         }
      }

      if (freeIndex >= 0) {
         StackSlot slot = new StackSlot(stack, index);
         openSlots[freeIndex] = slot;
         return slot;
      }

      // Every entry is in use and none matches; if fail returns, the caller gets null.
      fail(SystemInfo.traceOf(_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(new StringBuilder(u6e6u6e1u6e2._ۣ۠ۢ()), length)));
      return null;
   }

   private LuaValue[] copyNilValues() {
      int count = _u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this));
      LuaValue[] values = new LuaValue[count];
      _u6e2u6e3u6e6u6e4._ۤ۠۠۟(nilValues(), 0, values, 0, count);
      return values;
   }
}
