/*
 * Describes one upvalue of a compiled function: its name, whether it is captured from the
 * enclosing function's stack, and its index. Prototype.of builds these when it converts LuaJ
 * prototypes, and toDisplayString renders a short label. The class is plain data apart from that
 * label.
 */
package app.shell;

import app.compiler.LuaHelper;

import android.fix._u6dfu6e7u6dfu6e6u6e1;
import android.support.v4.database._u6dfu6e3u6e2u6dfu6e1;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v4.media.session._u6e4u6e8u6e4u6e2;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import app.compiler3.SystemInfo;

import app.util.ShellHelper;

public class Upvaldesc {
   public LuaString name;
   /**
    * instack and idx are fixed at construction; only name may be replaced afterwards.
    */
   public final boolean instack;
   public final short idx;

   public Upvaldesc(LuaString name, boolean instack, int idx) {
      super();
      this.name = name;
      this.instack = instack;
      // idx is narrowed to 16 bits: 40000 becomes -25536 and 70000 becomes 4464.
      this.idx = (short)idx;
   }

   // XORs every byte of the value with the low byte of the key.
   private static int xorBytes(int i1) {
      int[] is = new int[4];
      is[3] = i1 >> 24 & 0xff;
      is[2] = i1 >> 16 & 0xff;
      is[1] = i1 >> 8 & 0xff;
      is[0] = i1 & 0xff;
      for (int i2 = 0; i2 < is.length; i2++) {
         is[i2] ^= 0xdafaf1f;
      }
      return is[0] & 0xff | (is[1] & 0xff) << 8 | (is[2] & 0xff) << 16 | (is[3] & 0xff) << 24;
   }

   public String toDisplayString() {
      char prefix;
      // The prefix is v when LuaHelper.flagOf reports true for this descriptor, and u otherwise.
      if (LuaHelper.flagOf(this)) {
         prefix = 'v';
      } else {
         prefix = 'u';
      }

      // The label starts with the prefix character and ends with ShellHelper.suffix; the parts in
      // between come from this descriptor through helper calls.
      return SystemInfo.asString(_u6e3u6e5u6e3.ۦۧۥ(
            _u6e3u6e5u6e3.ۦۧۥ(
                  _u6e3u6e5u6e3.ۦۧۥ(
                        _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
                              new StringBuilder(_u6e1u6e0u6e4u6df._۟ۧ۠ۡۦ(_u6e3u6e5u6e3._ۨۤ۟ۢ(prefix))),
                              _u6e4u6e8u6e4u6e2._۟۟ۥۨ۠(this)),
                        _u6dfu6e7u6dfu6e6u6e1._۟ۡۤۥۣ()),
                  _u6e1u6e0u6e4u6df._۟ۧ۠ۡۦ(_u6dfu6e3u6e2u6dfu6e1._۟۠۠ۦۤ(this))),
            ShellHelper.suffix()));
   }
}
