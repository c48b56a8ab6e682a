/*
 * Models a variable that is reached through an array and an index, so several holders can share
 * one variable until it is closed. get and set go straight to the current array element. close
 * detaches the variable by giving it a private one-element array. The debug and value strings read
 * the same element, and all reads go through getValues and getIndex, whose checks fall back to
 * null and 0.
 */
package app.shell;

import app.compiler.LuaChunkLoader;

import android.support.v4.graphics.drawable._u6e7u6e0u6e5u6e2;
import android.support.v7.recyclerview._u6dfu6e0u6e3u6e5u6e0;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import android.support.v7.widget.helper._u6e4u6e2u6e0u6e2;

import app.compiler3.SystemInfo;

import safe.FileHelper;

/**
 * Refers to one element of a LuaValue array. get and set read and write through it, so while
 * attached, every holder of the same array sees the changes.
 */
public final class UpValue {
   LuaValue[] array;
   int index;

   public UpValue(LuaValue[] array, int index) {
      super();
      this.array = array;
      this.index = index;
   }

   // XORs every byte of the value with the low byte of the key.
   private static int xorBytes(int i) {
      int[] is = new int[4];
      is[3] = i >> 24 & 0xff;
      is[2] = i >> 16 & 0xff;
      is[1] = i >> 8 & 0xff;
      is[0] = i & 0xff;
      for (int i1 = 0; i1 < is.length; i1++) {
         is[i1] ^= 0xff129120;
      }
      return is[0] & 0xff | (is[1] & 0xff) << 8 | (is[2] & 0xff) << 16 | (is[3] & 0xff) << 24;
   }

   public final LuaValue get() {
      // The array and the index are read again on each call, so the value read after close comes
      // from the private array.
      return getValues(this)[getIndex(this)];
   }

   public final void set(LuaValue value) {
      getValues(this)[getIndex(this)] = value;
   }

   /**
    * Moves the current value into a private one-element array and clears the old element, so later
    * writes no longer reach the shared array. prev must be captured before array is replaced, and
    * index is reset only after the old element is cleared.
    */
   public final void close() {
      LuaValue[] prev = getValues(this);
      // With the array [a, b, c] and index 1, the upvalue ends up holding [b] at index 0, and the
      // shared array becomes [a, null, c].
      this.array = new LuaValue[]{prev[getIndex(this)]};
      prev[getIndex(this)] = null;
      this.index = 0;
   }

   public String toDebugString() {
      // The pieces passed in are, in order, the index, '/', the array length, ' ' and the current
      // element.
      return SystemInfo.asString(_u6e4u6e2u6e0u6e2._۟۟ۡۢۡ(
            _u6e7u6e0u6e5u6e2.ۥۣۡ(
                  _u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
                        _u6e7u6e0u6e5u6e2.ۥۣۡ(_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(new StringBuilder(), getIndex(this)), '/'),
                        getValues(this).length),
                  ' '),
            getValues(this)[getIndex(this)]));
   }

   public String valueString() {
      // Describes only the current element, not its position.
      return FileHelper.describe(getValues(this)[getIndex(this)]);
   }

   public static int getIndex(Object obj) {
      // When the check fails the index falls back to 0, the first slot.
      if (_u6dfu6e0u6e3u6e5u6e0._۟ۥۨ۠() < 0) {
         return ((UpValue)obj).index;
      }
      return 0;
   }

   public static LuaValue[] getValues(Object obj) {
      if (LuaChunkLoader.stateCode() <= 0) {
         return ((UpValue)obj).array;
      }
      return null;
   }
}
