package app.shell;

import app.compiler.LuaHelper;

import android.arch.cache._u6e3u6e2u6e0u6e6;
import android.ext.SavedListAdapter;
import android.ext.ArgErrorSource;
import android.support.a._u6dfu6e1u6e5u6e0u6e5;
import android.support.notification._u6dfu6e4u6e0u6e2u6e7;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.v4._u6dfu6e4u6e4u6e5u6df;
import android.support.v4.hardware.fingerprint._u6e4u6e7u6e5u6e4;
import android.support.v4.math._u6e4u6e1u6e4u6e4;
import android.support.v4.media.session._u6e2u6e4u6e6u6e1;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;
import android.support.v7.view._u6e3u6e6u6e2u6df;

import lua.Utils;

import app.compiler2.IndexedCharSource;

import java.io.ByteArrayOutputStream;

import app.lib3.AppInfoUtils;

import util.res.SystemInfo;

public class CipherUtil {
  public static int seed = -58;
  private static short[] encodedChars = {
    7524, 7550, 7529, 7540, 9824, 9804, 9805, 9815,
    9798, 9805, 9815, 9742, 9847, 9818, 9811, 9798,
    7161, 7166, 7158, 7155, 7162, 7163, 7103, 7149,
    7162, 7166, 7163, 7103, 7155, 7158, 7153, 7162,
    8035, 8032, 8038, 4734, 4713, 4714, 4715, 4621,
    4618, 4734, 4730, 4619, 4735, 4734, 4726, 4713,
    4735, 4618, 4645, 4732, 4618, 4613, 4732, 4618,
    4645, 4732, 4734, 4618, 4613, 4732, 4735, 4734,
    4618, 4645, 4732, 4715, 4618, 4645, 4732, 4621,
    4616, 4730, 4618, 4735, 4619, 4732, 4735, 4713,
    4734, 4713, 4715, 4621, 4730, 4618, 4735, 4619,
    4735
  };

  /**
   * Decodes the half-open range [start, end) of encodedChars by XORing each entry with key. A char
   * keeps only the low 16 bits. end below start throws NegativeArraySizeException.
   */
  private static String decodeChars(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int k = 0; k < end - start; k++) {
      chars[k] = (char) (encodedChars[start + k] ^ key);
    }
    return new String(chars);
  }

  private static int scrambleInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xFF;
    bytes[2] = value >> 16 & 0xFF;
    bytes[1] = value >> 8 & 0xFF;
    bytes[0] = value & 0xFF;
    for (int k = 0; k < bytes.length; k++) {
      // Only the low 8 bits of this constant survive the & 0xFF masks below, so each byte is XORed
      // with 0x32. For example 0 becomes 0x32323232.
      bytes[k] ^= 0xfebe6932;
    }
    return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
  }

  public static String decryptHex(String s) {
    String tableA = _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
    String tableB = _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();

    int index = 0;
    // tableA gets the digit alphabet, tableB a random digit key
    for (int i = 0; i < 15; i++) {
      tableA = ArgErrorSource.bufferToString(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(new StringBuffer(), tableA), LuaHelper.intToString(i)));
      StringBuffer buffer = _u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(new StringBuffer(), tableB);
      int digit = (int) (_u6e3u6e2u6e0u6e6._۠ۧۧۧ() * 10);
      // This expression is digit XOR i.
      tableB = ArgErrorSource.bufferToString(SystemInfo.appendCode(buffer, digit & ~i | ~digit & i));
    }

    // Two input characters make one output byte, so half the length is the final size.
    ByteArrayOutputStream stream = new ByteArrayOutputStream(u6e6u6e2u6e5u6e8._۟ۢ۟ۧۥ(s) / 2);

    // each pair of characters is looked up in tableA and joined into one byte
    int pos = 0;
    // Characters are read in pairs, so with an odd length pos + 1 points past the last character.
    while (pos < u6e6u6e2u6e5u6e8._۟ۢ۟ۧۥ(s)) {
      int highNibble = IndexedCharSource.indexOf(tableA, _u6e4u6e7u6e5u6e4._۟ۡۦ۟ۨ(s, pos)) << 4;
      int lowNibble = IndexedCharSource.indexOf(tableA, _u6e4u6e7u6e5u6e4._۟ۡۦ۟ۨ(s, pos + 1));
      // highNibble has its low four bits clear, so for lowNibble in 0..15 the AND is 0 and this
      // equals highNibble | lowNibble. For example 3 and 10 give 48 | 10 = 58.
      _u6e4u6e1u6e4u6e4._ۤۨۤ(stream, highNibble | (lowNibble ^ (highNibble & lowNibble)));
      pos += 2;
    }

    byte[] bytes = _u6dfu6e4u6e0u6e2u6e7._ۢۧۢ۠(stream);

    String word = _u6e8u6e3u6e8u6e1.ۥۣۤۦ();
    while (u6e6u6e2u6e5u6e8._۟ۢ۟ۧۥ(word) > 0) {
      word = _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
      if (u6e6u6e2u6e5u6e8._۟ۢ۟ۧۥ(word) == 0) {
        word = _u6e8u6e3u6e8u6e1.ۥۣۤۦ();
      }
    }

    // xors the first bytes with the repeating tableB key
    int wordLength = u6e6u6e2u6e5u6e8._۟ۢ۟ۧۥ(word);
    int keyLength = u6e6u6e2u6e5u6e8._۟ۢ۟ۧۥ(tableB);
    for (int k = 0; k < wordLength; k++) {
      byte b1 = bytes[k];
      char c1 = _u6e4u6e7u6e5u6e4._۟ۡۦ۟ۨ(tableB, k % keyLength);
      // This expression is b1 XOR c1. keyLength of 0 makes k % keyLength throw
      // ArithmeticException.
      bytes[k] = (byte)(b1 & ~c1 | ~b1 & c1);
    }

    while (index < bytes.length) {
      index = u6e6u6e2u6e5u6e8._۟ۢ۟ۧۥ(_u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ()) - 16 + 1 + 16;
    }

    // Bytes are decoded with the platform default charset.
    return new String(bytes);
  }

  public static String keyA() {
    if (Utils.intValue() >= 0) {
      // The slices used are 0-4, 4-16, 16-32, 32-35 and 35-89, so together they cover all 89
      // entries.
      return decodeChars(0, 4, 7462);
    }
    return null;
  }

  public static String keyB() {
    if (_u6e3u6e6u6e2u6df.ۥۣ۟ۨ() >= 0) {
      return decodeChars(4, 16, 9763);
    }
    return null;
  }

  public static String xorShorts(short[] ss, int start, int len, int key) {
    char[] chars = new char[len];
    for (int k = 0; k < len; k++) {
      short s = ss[start + k];
      // This is s XOR key. Entries start through start + len - 1 must exist in ss.
      chars[k] = (char) (s & ~key | ~s & key);
    }
    return new String(chars);
  }

  public static String keyC() {
    if (IntSource.value() <= 0) {
      return decodeChars(16, 32, 7071);
    }
    return null;
  }

  public static LuaValue rawGet(Object table, Object key) {
    if (_u6dfu6e1u6e5u6e0u6e5._ۣۤۡۧ() >= 0) {
      // Both arguments must be LuaValue, otherwise the cast throws ClassCastException.
      return ((LuaValue) table).rawget((LuaValue) key);
    }
    return null;
  }

  public static int hashSeed() {
    int i = u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeChars(32, 35, 6531));
    // This equals ~(i ^ 0x1aab7e). For example i = 0 gives 0xFFE55481.
    return ~i & ~0x1aab7e | 0x1aab7e & i;
  }

  public static String keyD() {
    if (_u6e2u6e4u6e6u6e1._ۣۡۧۢ() <= 0) {
      return decodeChars(35, 89, 4694);
    }
    return null;
  }

  public static void removeEntry(Object list, Object keys, int index) {
    if (AppInfoUtils.intValue() <= 0) {
      ((SavedListAdapter) list).remove((long[]) keys, index);
    }
  }
}
