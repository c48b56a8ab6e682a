/*
 * Static helpers that either decode a fixed string from a short table or forward a call to a
 * library method. Each helper is gated on an integer returned by another class's static method.
 * decodeString XORs each short in stringTable[begin, end) with a key and casts the result to char.
 * The string getters return that result when their check passes and null otherwise. The call
 * wrappers cast their Object arguments to the needed type and return null or 0 when their check
 * fails; replaceText is gated on seedHash, which XORs a constant with a hash of a decoded string.
 */
package app.scripting;

import android.arch.cache._u6dfu6e1u6dfu6e0u6e6;
import android.support.constraint.lua._u6e2u6e1u6e4u6e8;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.design._u6e3u6e8u6e3u6e8;
import android.support.v4.app._u6dfu6e6u6e8u6dfu6e1;
import android.support.v4.graphics.drawable._u6e1u6e4u6dfu6e5;
import android.support.v7.cardview._u6dfu6e0u6e2u6e8u6e4;

import lua.RuntimeFlags;

import app.shell.LuaString;
import app.shell.LuaValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;

public class LuaStrings {
    public static int seed = 80;
    /**
     * Each getter reads its own index range with its own key; the ranges 0–21, 21–33, 33–34, 34–37
     * and 37–42 cover all 42 entries.
     */
    private static short[] stringTable = {-13956,-13989,-13997,-13994,-13985,
        -13986,-14054,-14003,-14008,-13997,-14002,-13985,-14054,
        -13994,-13995,-13987,-14054,-13988,-13995,-14008,-14054,
        -22872,-22850,-22854,-22871,-22856,-22861,-22890,-22854,
        -22872,-22864,-22815,-22789,13290,30970,30969,30963,-2031,
        -2026,-2018,-2025,-1982};
    /**
     * Uses the same XOR-and-cast as decodeString, but on a caller-supplied array and with a length
     * instead of an end index. If start+len runs past the array, it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] strs,int start,int len,int key){
        char[] result = new char[len];
        for (int i=0;i<len;i++) result[i] = (char) (strs[start+i]^key);
        return new String(result);
    }
    /**
     * end is exclusive, so the result has end-begin chars; the cast keeps the low 16 bits, e.g. a
     * short of -2 with key -1 gives char 1.
     */
    private static String decodeString(int begin,int end,int key){
        char[] result = new char[end-begin];
        for (int i=0;i<end-begin;i++) {
            result[i] = (char) (stringTable[begin+i]^key);
        }
        return new String(result);
    }
    /**
     * Same byte-wise XOR as the other permuteBytes methods; only the low byte 0x9a of the constant
     * matters, so 0 becomes 0x9a9a9a9a.
     */
    private static int permuteBytes(int t){
        // Read
        int read = 0;
        int[] byteBuff = new int[4];
        byteBuff[3] = (t >> 24) & 0xFF;
        byteBuff[2] = (t >> 16) & 0xFF;
        byteBuff[1] = (t >> 8) & 0xFF;
        byteBuff[0] = (t) & 0xFF;
        int count = byteBuff.length;
        // Process
        for (int i = 0; i < count; i++)
            byteBuff[i] = byteBuff[i] ^ 0xe7541e9a;
        // Write
        read = (byteBuff[0] & 0xFF) | ((byteBuff[1] & 0xFF) << 8) | ((byteBuff[2] & 0xFF) << 16) | ((byteBuff[3] & 0xFF) << 24);
        return read;
    }
 
    public static String stringA() {
        // Returns the 21-char slice only when the flag state is negative.
        return RuntimeFlags.state() < 0 ? decodeString(0, 21, -14022) : null;
    }
    public static String replaceText(Object obj, Object arg0, Object arg1) {
        // Throws ClassCastException unless obj is a String and both arguments are CharSequences.
        return (LuaStrings.seedHash()>0)?((java.lang.String) obj).replace((java.lang.CharSequence) arg0, (java.lang.CharSequence) arg1):null;
    }
    public static String stringB() {
        return _u6e1u6e4u6dfu6e5._۟۠ۡ۠ۡ() >= 0 ? decodeString(21, 33, -22821) : null;
    }
    public static String stringC() {
        return _u6dfu6e1u6dfu6e0u6e6._۟۟۠ۥۡ()>= 0 ? decodeString(33, 34, 13273) : null;
    }
    public static int[] copyInts(Object obj, int arg0) {
        // The check is inverted here: the copy happens only when the value is not positive.
        // Arrays.copyOf pads with zeros or truncates to arg0 entries.
        return _u6e3u6e8u6e3u6e8.ۥۣۤۨ() > 0 ? null : Arrays.copyOf((int[]) obj, arg0);
    }
    public static int seedHash() {
        return 0x1aaef3 ^ u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeString(34, 37, 32283));
    }
    public static int responseCode(Object conn) throws IOException {
        // Returns 0 rather than an HTTP status when the check fails; otherwise it may block on the
        // connection and throw IOException.
        return _u6dfu6e6u6e8u6dfu6e1._ۢۡ۟ۥ() >= 0 ? ((HttpURLConnection) conn).getResponseCode() : 0;
    }
    public static LuaValue concatValues(Object obj,Object obj1) {
        return _u6e2u6e1u6e4u6e8._ۧۧۥۤ() >= 0 ? ((LuaValue)obj).concatTo((LuaString)obj1):null;
    }
    public static String decryptHex(String hex) {
        String sTable = "";
        String nuTable = "";
        // Leaves sTable holding the hex digits of 0 to 14, and nuTable holding fifteen decimal
        // numbers. Each number is a random digit XORed with its index, so nuTable's length and
        // content differ between calls.
        for (int i = 0; i < 15; i++) {
            sTable =sTable.concat(Integer.toHexString(i)); nuTable =nuTable.concat(String.valueOf((int) (Math.random() * 10) ^ i)); }
            // never ends: the table is never empty here
            while (sTable.length() > 0);
                    ByteArrayOutputStream byteStream =new ByteArrayOutputStream(hex.length() / 2);
                        // Each pair of characters becomes one byte, with the high nibble taken
                        // from the first character's position in sTable; an odd-length input
                        // throws StringIndexOutOfBoundsException.
                        for (int i = 0; i < hex.length(); i += 2) {
                            byteStream.write(sTable.indexOf(hex.charAt(i)) << 4 | sTable.indexOf(hex.charAt(i + 1))); }
                                byte[] bytes =byteStream.toByteArray();
                                    // XORs each byte with nuTable's characters, cycled by index
                                    // modulo nuTable's length.
                                    for (int c = 0,len = bytes.length,ts = nuTable.length(); c < len; c++) {
                                        bytes[c] = (byte) ((bytes[c] ^ (nuTable.charAt(c % ts)))); }
                                return new String(bytes);
    }
    public static String stringD() {
        return _u6dfu6e0u6e2u6e8u6e4._ۡ۠ۥۦ() < 0 ? decodeString(37, 42, -1928) : null;
    }

	public static int getIndexBase() {
		return 1;
	}

	/**
	 * Keeps the first n chars and appends tail, e.g. ("abcdef", 3, "...") gives "abc..."; throws
	 * StringIndexOutOfBoundsException when n is negative or exceeds s.length().
	 */
	public static String shorten(String s, int n, String tail) {
		return s.substring(0, n).concat(tail);
	}

	public static int statusCode() {
		return 1;
	}
}
