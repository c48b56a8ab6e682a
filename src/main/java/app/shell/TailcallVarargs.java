/*
 * Represents a pending tail call whose result frame is computed only when it is first needed. eval
 * invokes value with next through CompilerHelper and follows any tail-call results until some
 * other frame comes back; it then stores that frame in found. arg, arg1, narg and subargs call a
 * helper when found is still null and then read from found. When globals are present they supply a
 * debug object that traces each hop. Fields are read through static accessors that return null
 * when their check fails.
 */
package app.shell;

import app.compiler.LuaHelper;

import android.app.u6e6u6e5u6e2u6e0;
import android.arch.cache._u6e2u6e5u6e2u6e4;
import android.ext.u6e5u6e5u6e4u6e2;
import android.internal.StringDecoder;
import android.menu._u6e7u6e7u6e2u6e5;
import android.support.util.Globals;
import android.support.c.DebugLib;
import android.support.v4.util._u6e7u6e0u6e2u6e4;
import android.support.v4.view.animation._u6dfu6e3u6e8u6e6u6df;
import android.support.v7.util._u6dfu6dfu6e1u6e5u6e7;

import lua.ProcessState;

import scripting.lib.ScriptHelper;

import lua.compiler.LuaUtils;

import g.compiler.CompilerHelper;

import app.lib3.LuaXorUtils;

import app.scripting.ScriptStrings;

/**
 * A function value whose target frame is resolved lazily from value and next on the first call()
 * and then cached in found.
 */
public class TailcallVarargs extends CallFrame {
   private LuaValue value;
   private CallFrame next;
   private CallFrame found;
   private final Globals globals;

   public TailcallVarargs(Globals globals, LuaValue value, CallFrame next) {
      super();
      this.value = value;
      this.next = next;
      // globals may be null; eval then skips the debug lookup.
      this.globals = globals;
   }

   // XORs every byte of the value with the low byte of the key.
   private static int xorBytes(int i) {
      int[] is = new int[4];
      is[3] = i >> 24 & 0xff;
      is[2] = i >> 16 & 0xff;
      is[1] = i >> 8 & 0xff;
      is[0] = i & 0xff;
      for (int i1 = 0; i1 < is.length; i1++) {
         is[i1] ^= 0xfcf9b71d;
      }
      return is[0] & 0xff | (is[1] & 0xff) << 8 | (is[2] & 0xff) << 16 | (is[3] & 0xff) << 24;
   }

   @Override
   public LuaValue arg(int index) {
      // The read on the next line depends on found having been set by the helper call.
      if (getFound(this) == null) {
         _u6dfu6dfu6e1u6e5u6e7._۟ۡۡ۠ۦ(this);
      }

      return u6e5u6e5u6e4u6e2._۟ۧ۠ۦۢ(getFound(this), index);
   }

   @Override
   public LuaValue arg1() {
      if (getFound(this) == null) {
         _u6dfu6dfu6e1u6e5u6e7._۟ۡۡ۠ۦ(this);
      }

      return LuaUtils.firstValue(getFound(this));
   }

   @Override
   public CallFrame eval() {
      // A cached result is returned at once, so resolution runs at most once after it succeeds.
      CallFrame res = getFound(this);
      if (res == null) {
         Globals globals = getGlobals(this);
         DebugLib debugLib = null;
         // Without globals no debug object is looked up, and tracing is skipped for the whole
         // chain.
         if (globals != null) {
            debugLib = StringDecoder.getDebugLib(globals);
         }

         // The fields are copied into locals before the loop, and each hop then updates both the
         // locals and the fields.
         LuaValue value = getValue(this);
         CallFrame nextFrame = getNext(this);

         // Follow chained closures until another frame is reached, then cache it.
         while (res == null) {
            // Tracing runs once per link in the chain, and only when a debug object was supplied
            // and the value passes both checks.
            if (debugLib != null && !LuaHelper.isClosure(value) && u6e6u6e5u6e2u6e0._۟ۨ۠ۧ(value)) {
               ScriptHelper.onCall(debugLib, ValueText.of(value), true);
            }

            // Each hop invokes the current value with its own next frame, and the result decides
            // whether the loop continues.
            CallFrame newFound = CompilerHelper.onInvoke(value, nextFrame, true);
            if (_u6e7u6e7u6e2u6e5._۟ۥۥۧۨ(newFound)) {
               // The cast relies on the preceding check passing only for TailcallVarargs instances.
               TailcallVarargs upv = (TailcallVarargs)newFound;
               // Both the locals and this instance's fields advance, so if resolution throws, the
               // next call restarts from the inner link rather than the outer one.
               value = this.value = getValue(upv);
               nextFrame = this.next = getNext(upv);
            } else {
               // Once a frame that is not a closure comes back, it is cached and value and next
               // are dropped, so later calls return found without resolving again.
               this.found = newFound;
               this.value = null;
               this.next = null;
               res = newFound;
            }
         }
      }

      // Every later call returns this same frame.
      return res;
   }

   @Override
   public boolean isTailcall() {
      // Returns true whether or not found has been resolved yet.
      return true;
   }

   @Override
   public int narg() {
      if (getFound(this) == null) {
         _u6dfu6dfu6e1u6e5u6e7._۟ۡۡ۠ۦ(this);
      }

      // The count comes from the resolved frame only; this instance holds no arguments of its own.
      return ProcessState.argCount(getFound(this));
   }

   @Override
   public CallFrame subargs(int index) {
      if (getFound(this) == null) {
         _u6dfu6dfu6e1u6e5u6e7._۟ۡۡ۠ۦ(this);
      }

      // The sub-list is taken from the resolved frame, not from next.
      return LuaXorUtils.getFrame(getFound(this), index);
   }

   /**
    * Each accessor returns its field only when its static state check passes, and null otherwise.
    */
   public static Globals getGlobals(Object obj) {
      if (ScriptStrings.stateCode() >= 0) {
         return ((TailcallVarargs)obj).globals;
      }
      return null;
   }

   public static LuaValue getValue(Object obj) {
      if (_u6e2u6e5u6e2u6e4._ۤۨۥۥ() <= 0) {
         return ((TailcallVarargs)obj).value;
      }
      return null;
   }

   public static CallFrame getNext(Object obj) {
      if (_u6dfu6e3u6e8u6e6u6df._ۣ۟ۡۢۥ() < 0) {
         return ((TailcallVarargs)obj).next;
      }
      return null;
   }

   public static CallFrame getFound(Object obj) {
      if (_u6e7u6e0u6e2u6e4._ۣ۟ۥۦۧ() <= 0) {
         return ((TailcallVarargs)obj).found;
      }
      return null;
   }
}
