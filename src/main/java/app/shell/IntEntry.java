/*
 * Holds a table entry whose value fits in a 32-bit int and picks the entry kind for each new
 * value. set updates this object in place while a new Lua integer still fits an int. Otherwise it
 * returns a NormalEntry, LongEntry, FloatEntry or DoubleEntry that carries the same key. The
 * caller must replace its reference with the returned entry. Reads go through static accessors,
 * and their guard values decide whether the stored key or int comes back.
 */
package app.shell;

import android.arch.lifecycle._u6dfu6e3u6e1u6dfu6e2;
import android.support.constraint._u6e1u6e5u6dfu6df;
import android.support.v4.content._u6e3u6e2u6e8u6e6;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.os._u6e1u6e0u6e7u6e4;
import android.support.v7.graphics.drawable._u6e4u6e7u6e7u6e5;

import com.xixuan.xig.StringHelper;

import app.lib3.LuaXorUtils;

class IntEntry extends Entry {
   /**
    * Not final, because set overwrites it when a new integer still fits in 32 bits.
    */
   private int intValue;

   IntEntry(LuaValue key, int i) {
      super(key);
      this.intValue = i;
   }

   /**
    * Returns null when the guard is negative. The cast throws ClassCastException for any other
    * type.
    */
   public static LuaValue getKey(Object object) {
      int guard = _u6e1u6e5u6dfu6df._ۣ۟ۤۥۨ();

      if (guard >= 0) {
         return ((IntEntry) object).key;
      }
      return null;
   }

   /**
    * Boxes the long as a LuaInteger when the guard is positive and returns null otherwise. resolve
    * uses it to rebuild the value on every read.
    */
   public static LuaNumber fromLong(long longValue) {
      int guard = StringHelper.stateFlag();

      if (guard > 0) {
         return LuaInteger.valueOf(longValue);
      }
      return null;
   }

   /**
    * Returns 0 when the guard is positive.
    */
   public static int getInt(Object object) {
      int guard = _u6e4u6e7u6e7u6e5._۟۟ۥۨۥ();

      if (guard <= 0) {
         return ((IntEntry) object).intValue;
      }
      return 0;
   }

   @Override
   public Entry set(LuaValue luaValue) {
      // A table value skips number conversion entirely and is stored after checkTable.
      if (luaValue instanceof LuaTable) {
         return new NormalEntry(getKey(this), LuaXorUtils.checkTable(luaValue));
      }

      // A LuaString is not converted and is tested as NIL. Every other value goes through the
      // conversion helper first.
      LuaValue resolved = luaValue instanceof LuaString ? LuaValue.NIL : _u6e1u6e0u6e7u6e4._ۧ۠ۥۡ(luaValue);
      // This runs before the number test, and the NormalEntry keeps the original luaValue rather
      // than the resolved one.
      if (_u6e1u6e0u6e4u6df.ۥۣ۟ۦ(resolved)) {
         return new NormalEntry(getKey(this), luaValue);
      }

      // Only integer results take the int-or-long path. Anything else is treated as a double
      // below.
      if (resolved instanceof LuaInteger) {
         long longValue = _u6e3u6e2u6e8u6e6._۟ۦۦۨ۠(resolved);
         int narrowed = (int) longValue;
         // The int round trip shows whether the long fits. For example, 3000000000L narrows to
         // -1294967296, which widens to a different long, so a LongEntry is returned.
         long widened = narrowed;
         if (widened == longValue) {
            // still fits into an int, so this wrapper is updated in place
            this.intValue = narrowed;
            return this;
         }
         return new LongEntry(getKey(this), longValue);
      }

      // The value is read as a double and then narrowed, so the round trip shows whether a float
      // is enough.
      double doubleValue = _u6dfu6e3u6e1u6dfu6e2._۟۠۠ۡ۟(resolved);
      float floatValue = (float) doubleValue;
      double widenedFloat = floatValue;
      // Only a double that survives the float cast unchanged is stored as a float. 0.5 does, but
      // 0.1 does not and goes to DoubleEntry.
      if (widenedFloat == doubleValue) {
         return new FloatEntry(getKey(this), floatValue);
      }
      return new DoubleEntry(getKey(this), doubleValue);
   }

   @Override
   public LuaValue resolve() {
      // The int is widened to long and boxed again on each read, so the result is null if either
      // guard blocks.
      return fromLong(getInt(this));
   }

   /**
    * Package-level access to the stored int through the same guarded getter that resolve uses.
    */
   int asInt() {
      return getInt(this);
   }

   // XORs each byte of the value with a fixed mask
   private static int scramble(int input) {
      int[] parts = new int[]{input & 0xFF, (input >> 8) & 0xFF, (input >> 16) & 0xFF, (input >> 24) & 0xFF};

      for (int idx = 0; idx < parts.length; idx++) {
         parts[idx] ^= 0x3e1b06b3;
      }

      return (parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24);
   }

}
