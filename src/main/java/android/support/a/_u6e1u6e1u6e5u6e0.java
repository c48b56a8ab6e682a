/*
 * Static helpers that forward one call each on objects passed as Object, such as reading package
 * activities, debug call frames, a prototype's source or a stack trace, closing an upvalue or
 * setting a draw style, or return strings decoded from encodedStrings. Every forwarding call is
 * gated on an int from a static call elsewhere, and a failed gate yields null or no action. The
 * string getters take fixed slices of the table with their own keys through decodeStrings.
 * decodeShorts and decodeHexXor depend only on their arguments and fresh random values.
 */
package android.support.a;

import app.script.MainHelper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.ext.Log;
import android.support.annotation.u6e5u6dfu6e3u6e4;
import android.support.c.DebugLib;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.v4.content.pm._u6dfu6e2u6dfu6e8u6e1;
import android.support.v4.graphics.drawable._u6e1u6e4u6dfu6e5;

import lua._u6dfu6e4u6e7u6dfu6e2;

import c._u6e3u6dfu6e5u6e3;
import scripting.lib._u6dfu6e7u6e7u6e7u6e1;

import app.compiler3._u6dfu6e6u6e4u6e8u6df;
import app.compiler3._u6e0u6e3u6e7u6e6;

import app.shell.LuaString;
import app.shell.Prototype;
import app.shell.UpValue;
import app.shell._u81c;

import g.compiler.u6e6u6e4u6dfu6e5;

import app.scripting.DrawFun;

public class _u6e1u6e1u6e5u6e0 {

	/**
	 * Slices used: 0-1, 1-2, 2-5, 5-29 and 29-33, covering all 33 entries with string lengths 1,
	 * 1, 3, 24 and 4.
	 */
	private static short encodedStrings[] = new short[]{-16888, 12006, 15456, 15460, 15461, 14110, 14173, 14094, 14089, 14098, 14095, 14104, 14105, 14173, 14100, 14099, 14173,
			14099, 14104, 14085, 14089, 14173, 14130, 14125, 14173, 14165, 14108, 14094, 14173, 27014, 27018, 27019, 27024};

	public static int debugOffset = -43;
	
	public static void setDrawStyle(Object fileObject) {
		if (u6e5u6dfu6e3u6e4._۟ۢۢۡ۟() >= 0) {
			// The argument is cast to String, so passing anything else throws ClassCastException.
			DrawFun.setStyle((String) fileObject);
		}
	}

	public static String getNameOrNull() {
		return u6e6u6e4u6dfu6e5._ۣۡ۟ۤ() <= 0 ? decodeStrings(0, 1, -16894) : null;
	}

	public static String getPathOrNull() {
		return _u6dfu6e6u6e4u6e8u6df._۟ۨۦ۠() >= 0 ? decodeStrings(5, 29, 14205) : null;
	}

	public static String getVersionOrNull() {
		return _u6dfu6e2u6dfu6e8u6e1._۟۠ۧۥۢ() > 0 ? decodeStrings(29, 33, 27076) : null;
	}

	public static String getTagOrNull() {
		return _u6dfu6e7u6e7u6e7u6e1._ۣۧۡۥ() <= 0 ? decodeStrings(1, 2, 11917) : null;
	}
	
	public static int computeCode() {
		// Not gated: entries 2 to 4 decode to three chars whose lookup result is XORed with
		// 0x1ab9d6.
		return 0x1ab9d6 ^ u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeStrings(2, 5, 14980));
	}

	public static ActivityInfo[] getActivities(Object packageInfoObject) {
		// Even with the gate passed, PackageInfo.activities is null unless the package was queried
		// with activity details.
		return _u6e3u6dfu6e5u6e3._ۡۢۧۥ() < 0 ? ((PackageInfo) packageInfoObject).activities : null;
	}

	public static DebugLib.CallFrame getFrame(Object debugLibObject, int level) {
		// level picks the call frame passed to getCallFrame.
		return _u6e0u6e3u6e7u6e6._۟ۥۡۡۨ() >= 0 ? ((DebugLib) debugLibObject).getCallFrame(level) : null;
	}
	
	public static LuaString getSourceOrNull(Object callInfoObject) {
		return _u6e1u6e4u6dfu6e5._۟۠ۡ۠ۡ() >= 0 ? ((Prototype) callInfoObject).source : null;
	}

	public static String getTraceOrNull(Object throwableObject) {
		return _u6dfu6e4u6e7u6dfu6e2._ۣ۟ۡۧۡ() < 0 ? Log.getStackTraceString((Throwable) throwableObject) : null;
	}
	
	public static void releaseSlot(Object stackSlotObject) {
		// close() runs only when the gate is negative; otherwise the upvalue is left open.
		if (_u81c._̔() < 0) {
			((UpValue) stackSlotObject).close();
		}
	}
	
	// Utility methods
	
	// Splits the int into its four bytes (lowest first), XORs each with the key and packs them back
	private static int xorInt(int num){

		int amounts[] = new int[4];
		for (int i = 3; i >= 0; i--) {
			amounts[i] = (num >> (i*8)) & 255;
		}

		// After masking each byte, only the low byte 0x3c of this key matters, turning 0x0f into
		// 0x33.
		int key = 0x5de0903c;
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
		// The slice length pos2 - pos1 sizes the array, so a reversed range throws.
		char xorTest[] = new char[pos2-pos1];
		for (int i = 0; i < (pos2-pos1); i++) {
			xorTest[i] = (char)(key ^ encodedStrings[pos1 + i]);
		}

    	return new String(xorTest);
	}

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
			hexStr += Integer.toHexString(i);
        	xorKey += i^(int)(Math.random()*10);
		}
		int diff = input.length();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(diff / 2);
		for(int i = 0; i < input.length(); i+=2) {
			// Two hex chars form one byte, so input of odd length throws on the last char.
			baos.write((hexStr.indexOf(input.charAt(i)) << 4 | hexStr.indexOf(input.charAt(i+1))));
		}
		byte[] bytes = baos.toByteArray();

		int length = bytes.length;
		int keyLength = xorKey.length();
		byte[] resultByte = bytes;

		for (int i = 0; i < length; i++) {
			// Each byte is XORed with a char of the randomly built key, cycling it by i modulo its
			// length.
			resultByte[i] ^= xorKey.charAt(i % keyLength);
		}

		for (; index < bytes.length; index = "".length() + 1) {}

		return new String(resultByte);
	}

	public static int _ۡۡۥۢ() {
		return 1;
	}

	public static String _۟ۡۤ۠ۧ() {
		// Passes a one-element array, start 0, length 1 and a key to MainHelper.decodeShorts.
		return MainHelper.decodeShorts(new short[] {(short) 20776}, 0, 1, 20770);
	}
}
