/*
 * Static helpers that either forward one call to another object or return a string decoded from
 * the shared encodedStrings table, each gated on an int from a no-argument static call on another
 * class. When a gate fails, the forwarding methods do nothing or return 0 or null, and the string
 * getters return null, so callers must handle null. Each string getter calls decodeStrings with
 * its own slice bounds and key, and those slices tile the table from index 0 to 47 without
 * overlap. xorInt, decodeShorts and decodeHexXor are conversions that take everything they need as
 * arguments.
 */
package android.support.a;

import app.script.MainHelper;
import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.ext.AddressItem;
import android.ext.MainService;
import android.ext.ParserNumbers;
import android.ext.CodecUtils;
import android.menu.ConfigUtils;
import android.support.notification._u6e1u6e1u6e0u6e4;
import android.support.crypto._u6dfu6e2u6e2u6e2u6e0;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.v4.database.u6e6u6e1u6e2;
import android.support.v4.text.util.u6e5u6e6u6e0u6e8;
import android.support.v4.view.accessibility._u6dfu6dfu6e6u6e2u6e1;

import app.shell.LuaString;
import app.shell.u7ff;

public class _u6dfu6e1u6e5u6e0u6e5 {

	/**
	 * Each short XOR its getter's key gives one char, so a getter's slice length equals its string
	 * length; the ranges 0-1, 1-2, 2-7, 7-20, 20-23, 23-36, 36-45 and 45-47 split the 47 entries,
	 * and inserting entries shifts every later range.
	 */
	private static short encodedStrings[] = new short[]{-6986, -7270, -26866, -26866, -26846, -26844, -26829, -17365, -17316, -17360, -17316, -17351, -17316, -17323, -17316,
			-17333, -17316, -17344, -17316, -17332, -19444, -19455, -19454, -28144, -28153, -28141, -28137, -28153, -28143, -28138, -28113, -28153, -28138, -28150, -28147,
			-28154, 7483, 7479, 7521, 7542, 7525, 7524, 7479, 7466, 7479, 28551, 28579};

	public static boolean flagEnabled = true;

	
	/**
	 * The casts run only when the gate is positive, and passing objects of other types throws
	 * ClassCastException.
	 */
	public static void showEnd(Object serviceObj, Object runnableObj) {
		if (_u6dfu6e3u6dfu6e7u6e7._ۣ۟۟ۡ۟() > 0) {
			((MainService) serviceObj).showScriptEnd((Runnable) runnableObj);
		}
	}
	
	public static String getPathOrNull() {
		return u6e6u6e1u6e2._ۣ۟ۥ۟ۥ() <= 0 ? decodeStrings(2, 7, -26799) : null;
	}

	public static String getCodeOrNull() {
		return ConfigUtils.configState() >= 0 ? decodeStrings(7, 20, -17288) : null;
	}

	/**
	 * Not gated: it decodes entries 20 to 22 as three chars, hands them to the named lookup and
	 * XORs the returned int with 0x1ac9cd.
	 */
	public static int computeCode() {
		return 0x1ac9cd ^ u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeStrings(20, 23, -19740));
	}

	public static String getNameOrNull() {
		return u6e5u6e6u6e0u6e8._ۣۣ۟ۨ۟() <= 0 ? decodeStrings(23, 36, -28062) : null;
	}
	
	public static String getTitleOrNull() {
		return _u6e1u6e1u6e0u6e4._۟ۧ۟ۡۧ() >= 0 ? decodeStrings(36, 45, 7447) : null;
	}
	
	public static ParserNumbers.Result parseAddress(Object arrayObject, Object stringObject, int offset, int length, long number) {
		return CodecUtils.codecState() < 0 ? AddressItem.parseString((ParserNumbers.Result) arrayObject, (String) stringObject, offset, length, number) : null;
    }
	
	public static int hashBytes(Object bytesObj, int offset, int length) {
		// A failed gate returns 0, which callers cannot tell apart from a real hash of 0.
		return _u6dfu6dfu6e6u6e2u6e1._ۣۣ۟۟۟() > 0 ? LuaString.hashCode((byte[]) bytesObj, offset, length) : 0;
	}
	
	public static String getSuffixOrNull() {
		return _u6dfu6e2u6e2u6e2u6e0._۟ۧۢۨ۟() <= 0 ? decodeStrings(45, 47, 28635) : null;
	}
	
	// Splits the int into its four bytes (lowest first), XORs each with the key and packs them back
	private static int xorInt(int num){

		int amounts[] = new int[4];
		for (int i = 3; i >= 0; i--) {
			// The mask with 255 drops the sign bits that the arithmetic shift copies in, so each
			// slot holds 0 to 255 even for negative input.
			amounts[i] = (num >> (i*8)) & 255;
		}

		// Only the low byte 0x28 of this key survives the mask on the repack, so for example byte
		// 0x41 becomes 0x69.
		int key = 0x25daef28;
		for (int i = 0; i < amounts.length; i++) {
			amounts[i] = amounts[i] ^ key;
		}

		int res = 0;
		for (int i = 0; i < amounts.length; i++) {
			res = res | ((amounts[i] &  255) << (i*8));
		}

		return res;
	}

	// XOR-decodes encodedStrings[pos1, pos2) with the given key
	private static String decodeStrings(int pos1,int pos2, int key){
		// pos2 must not be below pos1, or the array size is negative and construction throws, and
		// pos2 must not exceed the table length.
		char xorTest[] = new char[pos2-pos1];
		for (int i = 0; i < (pos2-pos1); i++) {
			xorTest[i] = (char)(key ^ encodedStrings[pos1 + i]);
		}

    	return new String(xorTest);
	}

	/**
	 * Reads arrayLength entries starting at pos1 of the caller's array, throwing
	 * ArrayIndexOutOfBoundsException if that runs past its end.
	 */
	public static String decodeShorts(short encodedArray[], int pos1, int arrayLength, int key) {

		char xorTest[] = new char[arrayLength];
		for (int i = 0; i < arrayLength; i++) {
			xorTest[i] = (char)(key ^ encodedArray[pos1 + i]);
		}
		return new String(xorTest);
	}

	public static String decodeHexXor(String input){
		int index = 0;
		String hexStr = "";
		String xorKey = "";
		for (int i = 0; i < 15; i++) {
			// The fifteen iterations give hexStr as the lowercase digits 0 through e, so each
			// input char decodes to its index in that string.
			hexStr += Integer.toHexString(i);
        	// Each appended number is i XOR a random value from 0 to 9, written as decimal text,
        	// so xorKey's content and length differ between calls.
        	xorKey += i^(int)(Math.random()*10);
		}
		int diff = input.length();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(diff / 2);
		// The input needs an even length; otherwise charAt(i + 1) throws on the last char.
		for(int i = 0; i < input.length(); i+=2) {
			baos.write((hexStr.indexOf(input.charAt(i)) << 4 | hexStr.indexOf(input.charAt(i+1))));
		}
		byte[] bytes = baos.toByteArray();
		String marker = decodeStrings(0, 1, -6953);
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = decodeStrings(1, 2, -7173);
			}
		}

		int length = marker.length();
		int keyLength = xorKey.length();
		byte[] resultByte = bytes;

		for (int i = 0; i < length; i++) {
			resultByte[i] ^= xorKey.charAt(i % keyLength);
		}

		for (; index < bytes.length; index = "".length() + 1) {}
		// new String(byte[]) decodes with the platform default charset.
		return new String(resultByte);
	}
	
	// Utility methods
	
	public static String toHexOrNull(long l) {
		// Long.toHexString prints the value as unsigned, so -1 gives sixteen f digits.
		return u7ff._̙() >= 0 ? Long.toHexString(l) : null;
	}

	public static String ۥۤۥ۟() {
		// Hands a nine-element array, start 0, length 9 and a key to MainHelper.decodeShorts.
		return MainHelper.decodeShorts(new short[] {(short) 13010, (short) 13022, (short) 12941, (short) 12938, (short) 12959, (short) 12957, (short) 12949, (short) 12996, (short) 13022}, 0, 9, 13054);
	}

	public static int _ۣۤۡۧ() {
		return 0;
	}
}
