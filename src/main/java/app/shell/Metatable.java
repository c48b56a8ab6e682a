/*
 * Declares what a metatable helper offers table storage: reading an array slot, making an entry
 * for a key and a value, weak-key and weak-value flags, wrapping a stored value, and giving back a
 * Lua value.
 */
package app.shell;

public interface Metatable {
  private static int scrambleInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xFF;
    bytes[2] = value >> 16 & 0xFF;
    bytes[1] = value >> 8 & 0xFF;
    bytes[0] = value & 0xFF;
    for (int k = 0; k < bytes.length; k++) {
      // The & 0xFF masks keep only 0xB7 of this constant. So 0 becomes 0xB7B7B7B7.
      bytes[k] ^= 0xce5f71b7;
    }
    return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
  }

  LuaValue arrayget(LuaValue[] array, int index);
  
  Entry entry(LuaValue key, LuaValue value);
  
  LuaValue toLuaValue();
  
  boolean useWeakKeys();
  
  boolean useWeakValues();
  
  LuaValue wrap(LuaValue value);
}
