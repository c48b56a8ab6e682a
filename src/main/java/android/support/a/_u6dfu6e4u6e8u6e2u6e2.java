/*
 * Static helpers that forward single calls on objects passed as Object, such as closing a stream,
 * reading a connection's cipher suite or converting Lua values, or return strings decoded from
 * encodedStrings. Each call is gated on an int from a static call elsewhere, and a failed gate
 * yields null, 0, false or no action. The string getters' slices tile the table from index 0 to 62
 * without overlap, and decodeStrings turns each slice into a string by XOR with a per-getter key.
 * decodeShorts and decodeBytes work only on their arguments.
 */
package android.support.a;

import android.arch.lifecycle._u6dfu6e7u6e6u6e0u6e7;
import android.ext.MainService;
import android.ext.StreamGuard;
import android.ext.LibraryCheckFunction;
import android.support.constraint.a.a._u6dfu6e7u6e7u6e7u6df;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.v4.database._u6e1u6e0u6e8u6e3;
import android.support.v4.hardware.fingerprint._u6e8u6dfu6e0u6e2;
import android.support.v4.os._u6dfu6e1u6e6u6e6u6e6;
import android.support.v4.view.animation._u6dfu6e3u6e8u6e6u6df;

import app.compiler3._u6dfu6e6u6e1u6e3u6e7;

import java.io.IOException;

import safe.ContextHelper;

import app.scripting.ScriptRuntime;

public class _u6dfu6e4u6e8u6e2u6e2 {

	/**
	 * Slices used: 0-1, 1-13, 13-30, 30-35, 35-38 and 38-62, so the string lengths are 1, 12, 17,
	 * 5, 3 and 24.
	 */
	private static short encodedStrings[] = new short[]{-5869, -1255, -1227, -1218, -1217, -1158, -1238, -1227, -1229, -1228, -1234, -1158, -1166, 14906, 14877, 14869, 14864,
			14873, 14872, 14940, 14879, 14864, 14873, 14877, 14862, 14940, 14864, 14869, 14863, 14856, -17863, -17863, -17899, -17906, -17910, -18775, -18771, -18796, -394,
			-394, -449, -391, -392, -395, -396, -444, -392, -429, -412, -411, -411, -386, -385, -455, -456, -463, -452, -465, -463, -385, -392, -387};

	public static int codeOffset = -21;

	
	public static String getTitleOrNull() {
		// 14966 + 6 is folded to the constant key 14972 at compile time.
		return _u6e1u6e0u6e8u6e3._ۣۡ۟ۨ() >= 0 ? decodeStrings(13, 30, 14966+6) : null;
	}

	public static String getIdOrNull() {
		return _u6e8u6dfu6e0u6e2._ۡۧ۟ۧ() < 0 ? decodeStrings(30, 35, -17818) : null;
	}
	
	public static String getLabelOrNull() {
		return _u6dfu6e7u6e6u6e0u6e7._۟۟ۤۨ() < 0 ? decodeStrings(1, 13, -1190) : null;
	}

	public static String getTagOrNull() {
		return ScriptRuntime.runtimeState() <= 0 ? decodeStrings(0, 1, -5810) : null;
	}

	public static int computeCode() {
		// Not gated: entries 35 to 37 decode to three chars whose lookup result is XORed with
		// 0x1ab317.
		return 0x1ab317 ^ u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeStrings(35, 38, -20405));
	}

	public static String getSuffixOrNull() {
		return _u6dfu6e3u6e8u6e6u6df._ۣ۟ۡۢۥ() <= 0 ? decodeStrings(38, 62, -495) : null;
	}
	
	public static void closeStream(Object fileOutputStreamObject) throws IOException {
		// The stream is closed only when the gate is non-negative; an IOException from close()
		// still reaches the caller.
		if (StreamGuard.guardState() >= 0) {
			((java.io.FileOutputStream) fileOutputStreamObject).close();
		}
	}

	public static String getCipherSuite(Object httpsURLConnectionObject) {
		// Shares getSuffixOrNull's gate but tests < 0, so a gate value of 0 gives a suffix string
		// here and a null cipher suite.
		return _u6dfu6e3u6e8u6e6u6df._ۣ۟ۡۢۥ() < 0 ? ((javax.net.ssl.HttpsURLConnection) httpsURLConnectionObject).getCipherSuite() : null;
    }

    public static double numberValue(Object luaValueObject) {
		// A failed gate returns 0, the same value a Lua number 0 would give.
		return ContextHelper.contextState() <= 0 ? ((app.shell.LuaValue) luaValueObject).todouble() : 0;
	}

	public static app.shell.LuaValue toLuaNumber(Object s) {
		return _u6dfu6e6u6e1u6e3u6e7._۟ۢۤۤ۠() < 0 ? app.shell.LuaValue.numberOf((String) s) : null;
	}

	/**
	 * The result is false both when the check fails and when LibraryCheckFunction.isLibraryPresent() returns
	 * false.
	 */
	public static boolean checkFlag() {
		return _u6dfu6e7u6e7u6e7u6df._۟ۡۤۧ۠() >= 0 ? LibraryCheckFunction.isLibraryPresent() : false;
	}

	public static void triggerHotKey(Object contextObject) {
		// The object must be a MainService, despite the parameter name, or the cast throws.
		if (_u6dfu6e1u6e6u6e6u6e6._۟ۢۧۤ۟() > 0) {
			((MainService) contextObject).onHotKeyDetected();
		}
	}
	
	// Utility methods
	
	// Splits the int into its four bytes (lowest first), XORs each with the key and packs them back
	private static int xorInt(int num){

		int amounts[] = new int[4];
		for (int i = 3; i >= 0; i--) {
			amounts[i] = (num >> (i*8)) & 255;
		}

		// The repack masks each byte with 255, so only the low byte 0x37 of this key has effect,
		// turning 0x00 into 0x37.
		int key = 0xae22c237;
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
		// pos2 - pos1 is the string length and must be non-negative and within the table.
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

	public static String decodeBytes(String input){
		String hexStr = "";
		String xorKey = "";
		for (int i = 0; i < 15; i++) {
			hexStr += Integer.toHexString(i);
        	// xorKey is built from random values, so it can differ between calls.
        	xorKey += i^(int)(Math.random()*10);
		}
		while (hexStr.length() > 0) {}
		int diff = input.length();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(diff / 2);
		for(int i = 0; i < input.length(); i+=2) {
			// Pairs of chars become one byte each, so input must have even length or charAt(i + 1)
			// throws.
			baos.write((hexStr.indexOf(input.charAt(i)) << 4 | hexStr.indexOf(input.charAt(i+1))));
		}
		byte[] bytes = baos.toByteArray();

		int length = bytes.length;
		int keyLength = xorKey.length();
		byte[] resultByte = bytes;

		for (int i = 0; i < length; i++) {
			// Every decoded byte is XORed with the key char at i modulo the key length, cycling
			// the key for long inputs.
			resultByte[i] ^= xorKey.charAt(i % keyLength);
		}

		return new String(resultByte);
	}
}
