/*
 * Runs compiled Lua functions. A closure pairs a prototype with its upvalue slots and with the
 * Globals it was made from. The call overloads copy fixed arguments into a fresh nil-filled array
 * and pack the surplus as varargs, then reach invokeWithFrame through the static invoke helper.
 * invokeWithFrame decodes each 32-bit instruction and dispatches on its low six bits. It closes
 * open upvalues on every exit and decorates failures with a file, a line and a size summary of the
 * prototype. callWithDebug runs a value under protection and turns any failure into a
 * false-plus-message pair.
 */
package app.shell;

import android.arch.cache._u6dfu6e1u6dfu6e0u6e6;
import android.arch.lifecycle._u6dfu6e7u6e6u6e0u6e7;
import android.lang._u6e2u6e3u6e6u6e4;
import android.lang._u6e3u6e3u6e7u6e7;
import android.support.util.Globals;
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
import android.fix._u6dfu6e0u6e7u6e8u6e2;
import android.support.a._u6dfu6e1u6e5u6e0u6e5;
import android.support.a._u6e1u6e1u6e5u6e0;
import android.support.constraint.lua._u6e4u6dfu6e3u6df;
import android.support.design._u6e3u6e8u6e3u6e8;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.media._u6e0u6e0u6e3u6e3;
import android.support.v4.net._u6e0u6e7u6dfu6e4;
import android.support.v4.provider.u6e6u6e8u6e6u6e7;
import android.support.v4.widget._u6e7u6e3u6e8;
import android.support.v7.graphics.drawable._u6e4u6e7u6e7u6e5;
import android.support.v7.view._u6e3u6e6u6e2u6df;
import app.AGate;
import app.compiler.AppInfoHelper;
import app.compiler2.AppUtils;
import app.utils.UtilStrings;
import android.ext.BaseScriptFunction;
import android.fix.FixStatus;
import android.internal.StringDecoder;
import android.lang.ErrorMessageSource;
import android.support.constraint.ConstraintStrings;
import android.support.v4.content.pm.ContentPmGate;
import android.support.v4.graphics.drawable.GraphicsGate;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.media.app.MediaUtils;
import android.support.v4.media.session.SessionStrings;
import android.support.v4.os.OsTitleHelper;
import android.support.v4.widget.WidgetState;
import android.support.v7.graphics.drawable.DrawableFlags;
import android.support.v7.text.MiscCompatUtils;
import android.support.v7.util.UtilCounter;
import android.support.v7.view.ViewState;
import android.support.v7.view.menu.CountSource;
import app.compiler2.ScriptBridge;
import scripting.lib.ScriptHelper;
import lua.compiler.ConstantStrings;
import lua.compiler.LuaUtils;
import android.arch.lifecycle._u6e2u6e7u6e7u6e0;
import android.ext.u6e5u6e5u6e4u6e2;
import android.fix._u6dfu6e7u6dfu6e6u6e1;
import android.menu._u6e7u6e7u6e2u6e5;
import android.support.notification._u6dfu6e2u6e2u6e4;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.media.session._u6e1u6dfu6dfu6e4;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import scripting.lib.CLibGate;
import app.util.StringDecoderB;
import app.lib3.LuaXorUtils;
import safe.FileHelper;

public class LuaClosure extends LuaBase {
   /**
    * One shared zero-length array serves every closure whose prototype lists no upvalue
    * descriptors.
    */
   private static final UpValue[] EMPTY_SLOTS = new UpValue[0];
   private static int instanceCount = 0;
   public volatile int state;
   public UpValue[] upValues;
   public String sourcePath = null;
   /**
    * Read by getLastResult. It starts as whatever defaultValue returns when the object is built.
    */
   private CallFrame frame = defaultValue();
   public final Prototype p;
   /**
    * Null unless the constructor's environment is a Globals. Debug hooks, error decoration and
    * tail calls all read it.
    */
   final Globals globals;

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

   /**
    * Pass initSlots as false when the caller fills every slot itself, as the CLOSURE opcode does
    * right after construction.
    */
   public LuaClosure(Prototype p, LuaValue env, boolean initSlots) {
      this.p = p;
      Upvaldesc[] descriptors = _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(p);

      // A null or zero-length descriptor array falls back to getEmptySlots(); otherwise there is
      // one slot per descriptor, so count is at least 1 and index 0 exists.
      if (descriptors != null && _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(p).length != 0) {
         int count = _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(p).length;
         // When initSlots is false, upValues keeps count entries that are all null.
         UpValue[] newSlots = new UpValue[count];

         // The first slot holds the environment, the others start as nil.
         if (initSlots) {
            // Every slot shares this one values array and holds its own index into it, so a write
            // through one slot is seen in the array the others use.
            LuaValue[] values = new LuaValue[count];
            values[0] = env;
            newSlots[0] = new UpValue(values, 0);

            for(int i = 1; i < count; ++i) {
               values[i] = nilValue();
               newSlots[i] = new UpValue(values, i);
            }
         }

         // With initSlots true, a descriptor count of 3 gives three slots over one shared array
         // holding env, nil and nil.
         this.upValues = newSlots;
      } else {
         this.upValues = getEmptySlots();
      }

      Globals holder;
      // globals is null unless env is a Globals; traceError treats a null holder as having no
      // handler or debug library.
      if (env instanceof Globals) {
         holder = (Globals)env;
      } else {
         holder = null;
      }

      this.globals = holder;
   }

   /**
    * Both overloads throw NullPointerException with a helper-built message and otherwise return
    * their argument unchanged.
    */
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

   /**
    * Finishes an error after decoration. With a handler it stores the traceback and replaces the
    * error object with the handler's result. Without one it may append a debug-library traceback
    * before storing the builder's text.
    */
   private static void traceError(Globals holder, LuaError error, StringBuilder builder) {
      if (holder != null) {
         LuaThread info = _u6dfu6e0u6e2u6e8u6e4._ۤۢۢۢ(holder);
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

               // The handler's return value becomes the error object that protected callers later
               // see.
               error.object = CompilerGate.call(currentHandler, message);
            } catch (Throwable t) {
               // A handler that throws does not propagate. The object becomes a fixed message
               // value instead.
               error.object = _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(_u6dfu6e7u6e5u6e4u6df._۠ۨۤ());
            }

            return;
         }

         // With no handler, the debug library, if present, adds a newline and a traceback taken at
         // the error's own level.
         DebugLib lib = StringDecoder.getDebugLib(holder);
         if (lib != null) {
            _u6e7u6e0u6e5u6e2.ۥۣۡ(builder, '\n');
            _u6e3u6e5u6e3.ۦۧۥ(builder, _u6e1u6e1u6e1u6e8._۟ۤ۟ۦۨ(StringDecoder.getDebugLib(holder), holder, getErrorLevel(error)));
         }
      }

      // Reached when there is no holder or no handler. The stored text includes any traceback
      // appended just above.
      error.traceback = SystemInfo.traceOf(builder);
   }

   // Returns the open slot for the given index, or places a new one in the first free entry.
   private UpValue findOrCreateSlot(LuaValue[] stack, short index, UpValue[] openSlots) {
      // Example: for entries [null, slot(3)], index 3 returns the existing slot, while index 5
      // creates a slot over stack[5] in entry 0.
      int length = openSlots.length;
      int freeIndex = -1;

      // One pass both looks for a match and remembers the first null entry; a match wins even when
      // a free entry comes before it.
      for(int i = 0; i < length; ++i) {
         UpValue slot = openSlots[i];
         if (slot == null) {
            if (freeIndex < 0) {
               freeIndex = i;
            }
         } else if (slotIndex(slot) == index) {
            return slot;
         }
      }

      // A new slot is bound to the live stack array at the register index, so it sees later writes
      // to that register until it is closed.
      if (freeIndex >= 0) {
         UpValue slot = new UpValue(stack, index);
         openSlots[freeIndex] = slot;
         return slot;
      }

      // Every entry is in use and none matches; if fail returns, the caller gets null.
      fail(SystemInfo.traceOf(_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(new StringBuilder(u6e6u6e1u6e2._ۣ۠ۢ()), length)));
      return null;
   }

   /**
    * Each call gets its own array, sized from the prototype through the helper, so writes to
    * argument slots do not touch another call's array.
    */
   private LuaValue[] copyNilValues() {
      int count = _u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this));
      LuaValue[] values = new LuaValue[count];
      _u6e2u6e3u6e6u6e4._ۤ۠۠۟(nilValues(), 0, values, 0, count);
      return values;
   }

   static LuaValue nilValue() {
      return NIL;
   }

   static LuaValue[] nilValues() {
      return NILS;
   }

   static UpValue[] getEmptySlots() {
      return EMPTY_SLOTS;
   }

   static int slotIndex(UpValue slot) {
      return UpValue.getIndex(slot);
   }

   static void fail(String message) {
      error(message);
   }

   static LuaValue getErrorObject(LuaError error) {
      return error.object;
   }

   /** The decorated text; null until the error has been decorated. */
   static String getErrorMessage(LuaError error) {
      return error.traceback;
   }

   static int getErrorLevel(LuaError error) {
      return error.level;
   }

   static CallFrame packPair(LuaValue first, CallFrame rest) {
      return varargsOf(first, rest);
   }

   static CallFrame packArgs(LuaValue a, LuaValue b, LuaValue c) {
      return varargsOf(a, b, c);
   }

   /**
    * Reads the depth that callWithDebug saves, zeroes and restores.
    */
   static int getCallDepth() {
      return savedDepth;
   }

   /** Register or constant operand: an index above 255 names a constant. */
   private LuaValue rk(LuaValue[] stack, int x) {
      return x > 0xff ? p.k[x & 0xff] : stack[x];
   }

   /**
    * Runs the prototype's code on a stack whose first slots hold the fixed arguments; varargs are the
    * rest. A call in tail position comes back unrun as a TailcallVarargs.
    */
   CallFrame invokeWithFrame(LuaValue[] stack, CallFrame varargs, boolean tail) {
      final int[] code = p.code;
      final LuaValue[] k = p.k;
      // openups is allocated with one entry per stack slot only when p.p is non-empty. Otherwise
      // it stays null and every close step below is skipped.
      final UpValue[] openups = p.p.length > 0 ? new UpValue[stack.length] : null;
      // The debug library is looked up once per call, and a null result disables all
      // per-instruction hooks.
      final DebugLib debug = globals != null ? StringDecoder.getDebugLib(globals) : null;
      // top marks one past the last value left by a variable-result CALL or VARARG. v holds the
      // pending multiple results that follow the fixed registers.
      int a, b, c, pc = 0, top = 0;
      LuaValue o;
      CallFrame v = NONE;
      // The call hook runs before the try block, so its matching onReturn in finally also covers
      // calls that fail later.
      if (debug != null) dispatchCall(debug, this, varargs, stack, tail);
      try {
         for (;; ++pc) {
            if (debug != null) debug.onInstruction(pc);
            // Fields: opcode in bits 0-5, A in bits 6-13, C in bits 14-22, B in bits 23-31, and Bx
            // is i >>> 14. Example: 0x00800041 gives opcode 1 and a = 1, and as LOADK it loads
            // k[512].
            final int i = code[pc];
            a = (i >> 6) & 0xff;
            b = i >>> 23;
            c = (i >> 14) & 0x1ff;
            switch (i & 0x3f) {
            case 0: // MOVE
               stack[a] = stack[b];
               continue;
            case 1: // LOADK
               stack[a] = k[i >>> 14];
               continue;
            case 2: // LOADKX
               stack[a] = k[code[++pc] >>> 6];
               continue;
            case 3: // LOADBOOL
               stack[a] = b != 0 ? TRUE : FALSE;
               if (c != 0) ++pc;
               continue;
            case 4: // LOADNIL
               // The test b-- >= 0 runs b+1 times, so B = 0 clears one register and B = 2 clears
               // three.
               for (; b-- >= 0; ) stack[a++] = NIL;
               continue;
            case 5: // GETUPVAL
               stack[a] = upValues[b].get();
               continue;
            case 6: // GETTABUP
               stack[a] = upValues[b].get().get(rk(stack, c));
               continue;
            case 7: // GETTABLE
               stack[a] = stack[b].get(rk(stack, c));
               continue;
            case 8: // SETTABUP
               upValues[a].get().set(rk(stack, b), rk(stack, c));
               continue;
            case 9: // SETUPVAL
               upValues[b].set(stack[a]);
               continue;
            case 10: // SETTABLE
               stack[a].set(rk(stack, b), rk(stack, c));
               continue;
            case 11: // NEWTABLE
               // b and c are passed straight through as the new table's size hints.
               stack[a] = new LuaTable(b, c);
               continue;
            case 12: // SELF
               // The object is copied into a+1 before the lookup, so it becomes the method's first
               // argument.
               stack[a + 1] = o = stack[b];
               stack[a] = o.get(rk(stack, c));
               continue;
            case 13: // ADD
               stack[a] = rk(stack, b).add(rk(stack, c));
               continue;
            case 14: // SUB
               stack[a] = rk(stack, b).sub(rk(stack, c));
               continue;
            case 15: // MUL
               stack[a] = rk(stack, b).mul(rk(stack, c));
               continue;
            case 16: // DIV
               stack[a] = rk(stack, b).div(rk(stack, c));
               continue;
            case 17: // MOD
               stack[a] = rk(stack, b).mod(rk(stack, c));
               continue;
            case 18: // POW
               stack[a] = rk(stack, b).pow(rk(stack, c));
               continue;
            case 19: // UNM
               stack[a] = stack[b].neg();
               continue;
            case 20: // NOT
               stack[a] = stack[b].not();
               continue;
            case 21: // LEN
               stack[a] = stack[b].len();
               continue;
            case 22: // CONCAT
               // Concatenation runs right to left from register c down to b. With b = 1 and c = 3
               // the result is s1..(s2..s3).
               o = stack[c];
               while (--c >= b) o = stack[c].concat(o);
               stack[a] = o;
               continue;
            case 23: // JMP
               // Because the loop adds one more to pc, Bx 0x1ffff jumps nowhere and 0x20001 skips
               // two instructions.
               pc += (i >>> 14) - 0x1ffff;
               // A non-zero A also closes every open upvalue at register a-1 and above.
               if (a > 0 && openups != null) closeSlots(openups, a - 1);
               continue;
            case 24: // EQ
               // When the comparison result differs from A != 0, the next instruction is skipped.
               if (rk(stack, b).eq_b(rk(stack, c)) != (a != 0)) ++pc;
               continue;
            case 25: // LT
               if (rk(stack, b).lt_b(rk(stack, c)) != (a != 0)) ++pc;
               continue;
            case 26: // LE
               if (rk(stack, b).le_b(rk(stack, c)) != (a != 0)) ++pc;
               continue;
            case 27: // TEST
               // TEST and TESTSET skip the next instruction when the truth value differs from C !=
               // 0. TESTSET copies the value only when it does not skip.
               if (stack[a].toboolean() != (c != 0)) ++pc;
               continue;
            case 28: // TESTSET
               if ((o = stack[b]).toboolean() != (c != 0)) ++pc;
               else stack[a] = o;
               continue;
            case 29: // CALL
               // B > 0 passes B-1 registers after the function. B = 0 passes everything up to top,
               // with the pending results in v as the tail.
               v = stack[a].invoke(b > 0 ? varargsOf(stack, a + 1, b - 1) : varargsOf(stack, a + 1, top - v.narg() - (a + 1), v));
               // C > 0 stores exactly C-1 results from register a and clears v. C = 0 keeps all
               // results in v and sets top for the next instruction.
               if (c > 0) {
                  v.copyto(stack, a, c - 1);
                  v = NONE;
               } else {
                  top = a + v.narg();
                  v = v.copy();
               }
               continue;
            case 30: // TAILCALL
               // Arguments follow the same B rules as CALL. No call is made here, so the finally
               // block still runs for this frame before the callee starts.
               return new TailcallVarargs(globals, stack[a], (b > 0 ? varargsOf(stack, a + 1, b - 1)
                     : varargsOf(stack, a + 1, top - v.narg() - (a + 1), v)).copy());
            case 31: // RETURN
               // B = 0 returns every value from a up to top, pending results included. B = 1
               // returns nothing, B = 2 returns one register unpacked, and larger B returns B-1
               // registers.
               if (b == 0) return varargsOf(stack, a, top - v.narg() - a, v).copy();
               if (b == 1) return NONE;
               if (b == 2) return stack[a];
               return varargsOf(stack, a, b - 1).copy();
            case 32: { // FORLOOP
               // The sign of the step chooses the test: counting up continues while idx <= limit,
               // counting down while limit <= idx. With init 1, limit 3 and step 1, the body sees
               // 1, 2 and 3 and exits when idx reaches 4.
               LuaValue limit = stack[a + 1], step = stack[a + 2], idx = stack[a].add(step);
               if (step.lt_b(ZERO) ? limit.le_b(idx) : idx.le_b(limit)) {
                  // The index is also written to a+3, which is the register the loop body reads.
                  stack[a] = stack[a + 3] = idx;
                  pc += (i >>> 14) - 0x1ffff;
               }
               continue;
            }
            case 33: { // FORPREP
               // Each control value must convert to a number, or a 'for' error is raised before
               // the first pass.
               LuaValue init = forNumber(stack[a], "initial value"), limit = forNumber(stack[a + 1], "limit"),
                     step = forNumber(stack[a + 2], "step");
               // The step is subtracted up front so that the first FORLOOP addition yields the
               // initial value.
               stack[a] = init.sub(step);
               stack[a + 1] = limit;
               stack[a + 2] = step;
               pc += (i >>> 14) - 0x1ffff;
               continue;
            }
            case 34: // TFORCALL
               // The iterator gets the state and control values, and its first c results land in
               // registers a+3 onward, filled from the last down.
               v = stack[a].invoke(varargsOf(stack[a + 1], stack[a + 2]));
               while (--c >= 0) stack[a + 3 + c] = v.arg(c + 1);
               v = NONE;
               continue;
            case 35: // TFORLOOP
               // A non-nil first result in a+1 continues the loop and becomes the new control
               // value in a.
               if (!stack[a + 1].isnil()) {
                  stack[a] = stack[a + 1];
                  pc += (i >>> 14) - 0x1ffff;
               }
               continue;
            case 36: { // SETLIST
               // C = 0 means the batch number sits in the next code word, which is consumed here
               // and not executed.
               if (c == 0) c = code[++pc] >>> 6;
               // Each batch covers 50 array slots, so batch 2 writes from index 51.
               int offset = (c - 1) * 50;
               o = stack[a];
               // B = 0 stores every value up to top: first the m values in registers, then the
               // pending results in v.
               if (b == 0) {
                  b = top - a - 1;
                  int m = b - v.narg(), j = 1;
                  for (; j <= m; j++) o.rawset(offset + j, stack[a + j]);
                  for (; j <= b; j++) o.rawset(offset + j, v.arg(j - m));
               } else {
                  for (int j = 1; j <= b; j++) o.rawset(offset + j, stack[a + j]);
               }
               v = NONE;
               continue;
            }
            case 37: { // CLOSURE
               Prototype np = p.p[i >>> 14];
               // The slots start null and are filled right below. An in-stack upvalue goes through
               // openups, so closures over the same register share one slot, and any other reuses
               // this closure's slot by index.
               LuaClosure closure = new LuaClosure(np, globals, false);
               Upvaldesc[] uv = np.upvalues;
               for (int j = 0; j < uv.length; ++j)
                  closure.upValues[j] = uv[j].instack ? findUpValue(this, stack, uv[j].idx, openups) : upValues[uv[j].idx];
               stack[a] = closure;
               continue;
            }
            case 38: // VARARG
               if (b == 0) {
                  // B = 0 forwards all varargs: top is set and v holds them for the next CALL,
                  // RETURN or SETLIST.
                  top = a + varargs.narg();
                  v = varargs;
               } else {
                  // Otherwise exactly b-1 values are copied, and positions beyond the supplied
                  // count take whatever arg returns for them.
                  for (int j = 1; j < b; ++j) stack[a + j - 1] = varargs.arg(j);
               }
               continue;
            default:
               // An opcode above 38 or a gap in the table stops the call with a LuaError naming
               // the value.
               throw new LuaError("illegal opcode " + (i & 0x3f));
            }
         }
      } catch (LuaError le) {
         // An error that already carries its message is rethrown untouched, so outer frames do not
         // overwrite the innermost location.
         if (getErrorMessage(le) == null) decorateError(globals, le, p, pc, null);
         throw le;
      } catch (RuntimeException e) {
         // Any other runtime exception is wrapped, and the wrapper is decorated with the Java
         // stack trace as extra text.
         LuaError le = new LuaError(e);
         decorateError(globals, le, p, pc, android.util.Log.getStackTraceString(e));
         throw le;
      } finally {
         // Runs on every exit path and closes every open slot from register 0 upward before the
         // stack array is dropped.
         if (openups != null) closeSlots(openups, 0);
         if (debug != null) debug.onReturn();
      }
   }

   /** Closes the open upvalues at stack index from and above. */
   private static void closeSlots(UpValue[] openups, int from) {
      // Scans from the end. With from = 1, a slot at index 2 is closed and cleared while one at
      // index 0 stays open.
      for (int u = openups.length; --u >= 0; )
         if (openups[u] != null && slotIndex(openups[u]) >= from) {
            openups[u].close();
            openups[u] = null;
         }
   }

   private static LuaValue forNumber(LuaValue v, String what) {
      LuaValue n = v.tonumber();
      // A nil from tonumber means the value could not convert, and error stops the loop setup with
      // a message naming the operand.
      return n.isnil() ? error("'for' " + what + " must be a number") : n;
   }

    /**
     * Fills in the file and line of a Lua error and emits it together with
     * a summary of the calling function. Errors for which a message is
     * already present are left untouched.
     */
    private static void decorateError(Globals dbg, LuaError cErr, Prototype caller,
                                      int level, String stackTrace) {
        String errorMsg = getErrorMessage(cErr);

        // An error that already has a message is not decorated again
        if (errorMsg != null) {
            // Returning here also skips traceError, so an error that already has a message produces
            // no output from this method.
            return;
        }

        // Without a caller, as from callWithDebug, no file or line is set and only the text
        // summary is built.
        if (caller != null) {
            // This stays null when dbg is null, when no debug library is found, or when the frame
            // lookup fails, and each case falls through to the caller-based branch below.
            DebugLib.CallFrame ce = null;

            // Look up the frame only if the globals were set
            if (dbg != null) {
                // Get debug library interface
                DebugLib lib = StringDecoder.getDebugLib(dbg);

                if (lib != null) {
                    // The frame is chosen by the error's own level, not by the level argument.
                    ce = _u6e1u6e1u6e5u6e0.getFrame(StringDecoder.getDebugLib(dbg), getErrorLevel(cErr));

                    // Frame obtained so get requested fields of it
                    if (ce != null) {
                        String errFile = _u6e4u6dfu6e3u6df._ۤۤۤۨ(ce);

                        // Fall back to a default file name
                        if (errFile == null) {
                            errFile = _u6e0u6e7u6dfu6e4.ۦ۠ۡۡ();
                        }
                        // After this line the file is never null, because a missing name is
                        // replaced by the default.
                        cErr.file = errFile;
                        cErr.line = _u6e3u6e6u6e2u6df._ۡۢۦ۠(ce);
                    }
                }
            }

            // Without a frame, take file and line from the caller itself
            if (ce == null) {
                LuaString source = _u6e1u6e1u6e5u6e0.getSourceOrNull(caller);
                // In invokeWithFrame the level argument is the failing pc, so the line comes from
                // that instruction's entry. With four entries, pc 2 reads entry 2 and pc 4 gives
                // -1.
                cErr.file = source != null ?
                        _u6e7u6e3u6e8._۟ۡۦ۠ۥ(_u6e1u6e1u6e5u6e0.getSourceOrNull(caller)) :
                        _u6e0u6e7u6dfu6e4.ۦ۠ۡۡ();

                // Line is -1 when no line info covers the given position
                cErr.line = AppUtils.lineInfo(caller) == null ||
                        (level < 0) || (level >= AppUtils.lineInfo(caller).length) ?
                        -1 : AppUtils.lineInfo(caller)[level];
            }

            // This runs only when a caller exists, after file and line have been set from either
            // the frame or the caller.
            u6e6u6e8u6e6u6e7._ۢۥ۠ۨ(cErr);
        }

        // The message is built even without a caller, and then holds only the message, the
        // optional trace and the error level.
        StringBuilder sb = new StringBuilder();

        // Append clear message
        _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e4u6dfu6e3u6df.ۥ۠۠ۢ(cErr));

        // Append additional message from stack trace data
        if (stackTrace != null) {
            _u6e3u6e5u6e3.ۦۧۥ(sb, AGate.tracePrefix());
            _u6e3u6e5u6e3.ۦۧۥ(sb, stackTrace);
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e3u6e8u6e3u6e8._ۡۧۢۦ());
        }

        // Stack details
        _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e0u6e0u6e3u6e3._ۣۣ۟۠۟());
        // The error's own level follows the label, and it may differ from the level argument used
        // for the line lookup.
        _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, getErrorLevel(cErr));

        // The size summary appears only with a caller: five labelled counts derived from the
        // prototype, then a newline.
        if (caller != null) {
            // Sizes of the caller's tables
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6dfu6e7u6e5u6e4u6df._۟ۢۥ۠ۨ());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6e2u6e3u6e6u6e4._ۣ۠ۢۦ(caller).length);
            _u6e3u6e5u6e3.ۦۧۥ(sb, UtilStrings.countLabel());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6e4u6e7u6e7u6e5._ۢۧ۠ۢ(caller).length);
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6dfu6e0u6e7u6e8u6e2._۟ۡۡۤۢ());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6dfu6e6u6e8u6dfu6e2._ۣ۟ۤۢۤ(caller).length);
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6dfu6e1u6e5u6e0u6e5.ۥۤۥ۟());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, _u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(caller));
            _u6e3u6e5u6e3.ۦۧۥ(sb, _u6e1u6e0u6e4u6df._۟ۧۥۦۡ());
            _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, SystemInfo.codeOf(caller).length);

            _u6e7u6e0u6e5u6e2.ۥۣۡ(sb, '\n');

            // This uses the same bounds rule as the line lookup. With three entries, levels 0 to 2
            // add a second newline and the entry, while -1 or 3 print the label followed by the raw level.
            if (level >= 0 && level < SystemInfo.codeOf(caller).length) {
                _u6e7u6e0u6e5u6e2.ۥۣۡ(sb, '\n');
                int entry = SystemInfo.codeOf(caller)[level];
                _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, entry);
            } else {
                // Position outside the caller's entries is printed as is
                _u6e3u6e5u6e3.ۦۧۥ(sb, AppInfoHelper.levelLabel());
                _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(sb, level);
            }
        }

        // Appending traceback
        traceError(dbg, cErr, sb);
    }

    /**
     * Saved across protected calls and put back in the finally block, so nested calls each restore
     * the depth they found.
     */
    private static int savedDepth;

    // Runs the target under protection: (true, results) on success, (false, error value) on failure.
    public static CallFrame callWithDebug(Globals debug, LuaBase fn, LuaValue target, CallFrame args) {
        if (debug != null) {
            DebugLib generalDebug = StringDecoder.getDebugLib(debug);
            if (generalDebug != null) {
                // Installed before the call; the finally block clears it again, so it applies only
                // for the duration of this one call.
                ScriptHelper.onCall(StringDecoder.getDebugLib(debug), fn, false);
            }
        }
        int previousDepth = getCallDepth();
        // The depth is zeroed while the target runs and restored in finally, on both the success
        // and the error path.
        savedDepth = 0;
        try {
            CallFrame result;
            try {
                // On success the pair is true followed by every result the target returned.
                result = packPair(trueValue(), FixStatus.invoke(target, args));
            } catch (Throwable failure) {
                LuaError le;
                if (failure instanceof LuaError) {
                    le = (LuaError) failure;
                } else {
                    // Every Throwable, including non-Lua ones, is wrapped so the error path always
                    // works with a LuaError.
                    le = new LuaError(failure);
                }
                String message = getErrorMessage(le);
                // Only errors without a message are passed to decorateError.
                if (message == null) {
                    // decorateError is called with no caller, so only the message text and the
                    // level are added.
                    decorateError(debug, le, null, 0, null);
                }
                // The second value is the error's message object, not the Java exception.
                LuaValue result2 = ScriptBridge.getMessageObject(le);
                LuaBoolean falseValue = falseValue();
                // A null wrap becomes nil, so the pair's second value is never a Java null.
                if (result2 == null) {
                    result2 = nilValue();
                }
                result = packPair(falseValue, result2);
            }
            return result;
        } finally {
            // Restored before the return hook runs, whichever way the try block ended.
            savedDepth = previousDepth;
            if (debug != null) {
                DebugLib generalDebug = StringDecoder.getDebugLib(debug);
                if (generalDebug != null) {
                    ContentPmGate.onReturn(StringDecoder.getDebugLib(debug));
                }
            }
        }
    }

    private void applyHook(LuaValue hook) {
        // Only a BaseScriptFunction is bound to this closure, and any other hook value is ignored.
        if (hook instanceof BaseScriptFunction) {
            MiscCompatUtils.bindHook((BaseScriptFunction) hook, this);
        }
    }

    private static LuaError formatError(int errorCode, int line, int filename) {
        // The message is built as start, error code, separator, line, middle, filename, end, and
        // then turned into a string. The filename is an int code here, not a name.
        String message = SystemInfo.asString(MediaIoHelper.append(CountSource.append(MediaIoHelper.append(CountSource.append(MediaIoHelper.append(CountSource.append(new StringBuilder(MediaUtils.start()), errorCode), GraphicsGate.sep()), line), ConstraintStrings.mid()), filename), SessionStrings.end()));
        return new LuaError(message);
    }

    public static CallFrame getLastResult(Object closure) {
        CallFrame result;
        // Returns null instead of the frame when the level check fails, so callers must handle
        // null.
        if (DrawableFlags.level() <= 0) {
            result = ((LuaClosure) closure).frame;
        } else {
            result = null;
        }
        return result;
    }

    public static void dispatchCall(Object debug, Object function, Object varargs, Object args, boolean flag) {
        // Arguments are cast unchecked, so a wrong type throws ClassCastException.
        if (WidgetState.count() >= 0) {
            ((DebugLib) debug).onCall((LuaClosure) function, (CallFrame) varargs, (LuaValue[]) args, flag);
        }
    }

    /**
     * Returns NONE when the counter is zero or below, otherwise null. The call paths use it as the
     * empty varargs frame.
     */
    public static LuaValue defaultValue() {
        LuaValue result;
        if (ConstantStrings.count() <= 0) {
            result = NONE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Guarded wrapper over varargsOf for a slice of a LuaValue array. It returns null unless the
     * counter is positive.
     */
    public static CallFrame sliceVarargs(Object evalResult, int start, int count) {
        CallFrame result;
        if (OsTitleHelper.count() > 0) {
            result = varargsOf((LuaValue[]) evalResult, start, count);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reached from the CLOSURE opcode. A positive counter yields null, which is then stored in the
     * new closure's slot.
     */
    public static UpValue findUpValue(Object closure, Object args, short index, Object slots) {
        UpValue result;
        if (ErrorMessageSource.count() <= 0) {
            result = ((LuaClosure) closure).findOrCreateSlot((LuaValue[]) args, index, (UpValue[]) slots);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns TRUE while the counter is non-negative, and callWithDebug uses it as the first value
     * of a success pair.
     */
    public static LuaBoolean trueValue() {
        LuaBoolean result;
        if (UtilCounter.count() >= 0) {
            result = TRUE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Raises through error only when the counter is positive. Otherwise it returns null without
     * throwing.
     */
    public static LuaValue raiseError(Object msg) {
        LuaValue result;
        if (LuaUtils.count() > 0) {
            result = error((String) msg);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Routes every call overload into invokeWithFrame, and returns null without running anything
     * when the counter is not positive.
     */
    public static CallFrame invoke(Object closure, Object args, Object varargs, boolean tail) {
        CallFrame result;
        if (ViewState.count() > 0) {
            result = ((LuaClosure) closure).invokeWithFrame((LuaValue[]) args, (CallFrame) varargs, tail);
        } else {
            result = null;
        }
        return result;
    }


	/**
	 * Returns null, not FALSE, when the guard is negative.
	 */
	public static LuaBoolean falseValue() {
		LuaBoolean _value = null;
		if (FileHelper.guardValue() >= 0) {
			_value = FALSE;
		}
		return _value;
	}

	@Override
	public final LuaValue call() {
		// With no arguments every fixed slot stays nil, and the default frame serves as the
		// varargs.
		return LuaUtils
				.firstValue(invoke(this, valuesOf(this), defaultValue(), false));
	}

	@Override
	public final LuaValue call(final LuaValue arg) {
		LuaValue arg1 = arg;
		final LuaValue[] _values = valuesOf(this);
		LuaValue ret = null;
		// The switch value is the number of fixed slots. Arguments up to that count go into the
		// shared slot array, and the rest travel as varargs.
		switch (_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))) {
		case 0:
			// With no fixed slots, the single argument becomes the varargs, unless the helper test
			// is 0, in which case it is dropped.
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0)
				arg1 = defaultValue();
			ret = LuaUtils.firstValue(invoke(this, _values, arg1, false));
			break;
		default:
			// With one or more fixed slots, the argument fills the first and the others stay nil.
			_values[0] = arg1;
			ret = LuaUtils.firstValue(invoke(this, _values, defaultValue(), false));
		}
		return ret;
	}

	@Override
	public final LuaValue call(LuaValue arg1, LuaValue arg2) {
		final LuaValue[] _values = valuesOf(this);
		CallFrame _frm = null;
		LuaValue ret = null;
		switch (_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))) {
		case 0:
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				_frm = defaultValue();
			} else {
				// With no fixed slots, both values travel together as varargs.
				_frm = packPair(arg1, arg2);
			}
			ret = LuaUtils.firstValue(invoke(this, _values, _frm, false));
			break;
		case 1:
			_values[0] = arg1;
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				arg2 = defaultValue();
			}
			// With one fixed slot, arg1 fills it and arg2 is the only vararg, or it is dropped
			// when the test is 0.
			ret = LuaUtils.firstValue(invoke(this, _values, arg2, false));
			break;
		default:
			_values[0] = arg1;
			_values[1] = arg2;
			ret = LuaUtils
					.firstValue(invoke(this, _values, defaultValue(), false));
			break;
		}
		return ret;
	}

	@Override
	public final LuaValue call(LuaValue arg1, LuaValue arg2,
			LuaValue arg3) {
		final LuaValue[] _values = valuesOf(this);
		CallFrame _frm = null;
		LuaValue ret = null;
		switch (_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))) {
		case 0:
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				_frm = defaultValue();
			} else {
				// Each case below fills as many fixed slots as there are, in order, and packs
				// whatever remains as the varargs.
				_frm = packArgs(arg1, arg2, arg3);
			}
			ret = LuaUtils.firstValue(invoke(this, _values, _frm, false));
			break;
		case 1:
			_values[0] = arg1;
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
				_frm = defaultValue();
			} else {
				_frm = packPair(arg2, arg3);
			}
			ret = LuaUtils.firstValue(invoke(this, _values, _frm, false));
			break;
		case 2:
			_values[0] = arg1;
			_values[1] = arg2;
			if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0)
				arg3 = defaultValue();
			ret = LuaUtils.firstValue(invoke(this, _values, arg3, false));
			break;
		default:
			_values[0] = arg1;
			_values[1] = arg2;
			_values[2] = arg3;
			ret = LuaUtils
					.firstValue(invoke(this, _values, defaultValue(), false));
			break;
		}
		return ret;
	}

	@Override
	public final CallFrame invoke(final CallFrame loc) {
		// Delegates to helpers, passing this object, the arguments and false as the flag.
		return _u6dfu6e7u6dfu6e6u6e1._۟ۢۦ۠ۦ(_u6dfu6e2u6e2u6e4._ۣ۟ۧۦ۟(this, loc, false));
	}

	@Override
	public boolean isclosure() {
		return true;
	}

	@Override
	public final CallFrame onInvoke(final CallFrame loc, final boolean slice) {
		final LuaValue[] _values = valuesOf(this);
		final int _l = _u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this));
		// Fails before any slot is written when the frame's count is below the number of fixed
		// slots. The message is built from both counts.
		if (_l < _u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)))
			throw new LuaError(
				SystemInfo.asString(
					_u6e3u6e5u6e3.ۦۧۥ(
						_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
							_u6e3u6e5u6e3.ۦۧۥ(
								_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
									new StringBuilder(
											_u6dfu6e7u6dfu6e5u6e5._ۤۢۢ()),
									_u6dfu6e1u6dfu6e0u6e6._۟ۡۨۢ۟(
											_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
								app.shell.StringDecoder.countSeparator()),
							_u6e7u6e7u6e2u6e5._ۣۣۥۢ(
									_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
						_u6e3u6e8u6e3u6e8._ۡۧۢۦ())));
		// Fixed parameters go into the frame, the remaining arguments are passed on as varargs.
		for (int _i = 0; _i < _u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)); ++_i)
			_values[_i] = u6e5u6e5u6e4u6e2._۟ۧ۠ۦۢ(loc, _i + 1);
		CallFrame _frm = null;
		// When this test is 0, surplus arguments are dropped and the default frame is passed.
		// Otherwise varargs start just after the fixed slots, at position 3 when there are two.
		if (_u6e2u6e7u6e7u6e0._۟ۡ۠۟ۡ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) == 0) {
			_frm = defaultValue();
		} else {
			_frm = LuaXorUtils.getFrame(loc,
					_u6e7u6e7u6e2u6e5._ۣۣۥۢ(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this)) + 1);
		}
		// slice becomes the tail flag of invokeWithFrame.
		return invoke(this, _values, _frm, slice);
	}

	/**
	 * Any closure check succeeds on this object and returns it.
	 */
	@Override
	public LuaClosure checkClosure() {
		return this;
	}

	@Override
	public LuaClosure checkClosure(final LuaClosure c) {
		// The argument c is ignored and this object is returned.
		return this;
	}

	@Override
	public String toJavaString() {
		// Produces text of the form <X:N>, where X comes from a helper on the prototype and N from
		// SystemInfo.firstLine.
		return SystemInfo.asString(
			_u6e7u6e0u6e5u6e2.ۥۣۡ(
				_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
					_u6e7u6e0u6e5u6e2.ۥۣۡ(
						_u6e3u6e5u6e3.ۦۧۥ(
							new StringBuilder(_u6e3u6e5u6e3._ۨۤ۟ۢ('<')),
							_u6e1u6dfu6dfu6e4.ۥ۟۟۠(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
						':'),
					SystemInfo.firstLine(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))),
				'>'));
	}

	@Override
	public String tojstring() {
		// A fixed prefix from a helper, followed by text that CLibGate derives from the prototype.
		return SystemInfo.asString(
			_u6e3u6e5u6e3.ۦۧۥ(
				new StringBuilder(_u6dfu6e3u6e4u6e2u6df._۟ۤۢۤ()),
				CLibGate.textOf(_u6e4u6e7u6e1u6e7._۟۟ۦۦۥ(this))));
	}

	/**
	 * The cast throws ClassCastException for any object that is not a LuaClosure. A negative
	 * guard yields null instead of an array.
	 */
	public static LuaValue[] valuesOf(final Object val) {
		LuaValue[] _values = null;
		if (StringDecoderB.guardValue() >= 0) {
			_values = ((LuaClosure) val).copyNilValues();
		}
		return _values;
	}
}
