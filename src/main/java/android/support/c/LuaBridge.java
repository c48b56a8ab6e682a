/*
 * Static helpers that each forward one operation (trim, substring test, Lua table lookup or
 * conversion, a main-thread post, address parsing, instruction encoding) only when a state check
 * from another class passes, and otherwise return null, 0 or false or do nothing. The textN
 * methods decode fixed slices of encodedStrings with their own key under the same kind of check.
 * encodedStrings is the only data the methods share, and none of them writes to it.
 */
package android.support.c;

import app.compiler.LuaChunkLoader;

import android.ext.AddressItem;
import android.ext.AddressItem$Steps;
import android.ext.ParserNumbers;
import android.ext.ThreadManager;
import android.fix.FixStatus;
import android.support.util.StreamUtils;
import android.support.constraint.lua.ReflectionSupport;
import android.support.transition.TransitionFlags;
import android.support.v4.V4State;
import android.support.v4.media.session.SessionFlags;
import android.support.v7.appcompat.AppCompatFlags;
import android.support.v7.content.res.ResourceFlags;
import android.support.v7.text.StreamResourceUtils;

import b.compiler.DataLoader;

import core.compiler.CompilerFlags;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.Metatable;
import lua.compiler.Constants;

import app.lib2.LibState;

public class LuaBridge {

	public static int guard = -4;

	/**
	 * Each textN method and mask read a fixed offset range here, so entries must keep their
	 * positions.
	 */
	private static short[] encodedStrings = {14774, 14726, 14743, 14732, 14741, 14737, 14789, 14743, 14736, 14731, 14789, 14720, 14749, 14726, 14720, 14741, 14737, 14732, 14730, 14731, -1089, -1128, -1136, -1131, -1124, -1123, -1063, -1141, -1124, -1132, -1130, -1140, -1129, -1139, -1063, -1077, -1063, -15110, -15112, -15127, -15127, -15108, -15105, -15128, -15123, -14864, -14853, -14859, -24590, -24583, -24590, -24582};
	
	/**
	 * Unlike decodeString, this takes the array and a count instead of an end index, and throws
	 * ArrayIndexOutOfBoundsException if offset + length runs past the array.
	 */
	public static String decodeShorts(short[] array, int offset, int length, int key)
	{
		char[] buf = new char[length];

		for(int i = 0; i < length; i++)
			buf[i] = (char)(array[offset + i] ^ key);

		return new String(buf);
	}
	
	// XORs each entry of encodedStrings from offset up to (not including) length with key
	private static String decodeString(int offset, int length, int key)
	{
		// length is an exclusive end index, so decodeString(20, 37, k) yields 17 chars; length
		// below offset throws NegativeArraySizeException.
		char[] buf = new char[length - offset];

		for(int i = 0; i < length - offset; i++)
			buf[i] = (char)(encodedStrings[offset + i] ^ key);

		return new String(buf);
	}
	
	// XORs each byte of key with the low byte of a fixed mask
	private static int xorBytes(int key) {
	    int[] intBytes = new int[4];
	    intBytes[3] = (key >> 24) & 0xFF;
	    intBytes[2] = (key >> 16) & 0xFF;
	    intBytes[1] = (key >> 8) & 0xFF;
	    intBytes[0] = key & 0xFF;

	    for (int idx = 0; idx < intBytes.length; idx++)
	        intBytes[idx] = intBytes[idx] ^ 0x1963f30;

	    // Each byte is masked to 0xFF on repacking, so only the mask's low byte 0x30 matters and
	    // the result equals key ^ 0x30303030; key 0 gives 0x30303030.
	    return (0xFF & intBytes[0]) | (0xFF & intBytes[1]) << 8 | (0xFF & intBytes[2]) << 16 | (0xFF & intBytes[3]) << 24;
	}
	
	public static int createAbc(int op, int a, int b, int c) {
		// Returns 0 rather than an encoded instruction when compilerState() is zero or negative.
		return CompilerFlags.compilerState() > 0 ? Constants.CREATE_ABC(op, a, b, c) : 0;
	}

	
	public static String trimString(Object s) {
		// The cast happens only when transitionState() is not positive, so a non-String then
		// throws ClassCastException.
		return TransitionFlags.transitionState() > 0 ? null : ((String) s).trim();
	}

	public static String textOne() {
		String str = null;
		if (StreamResourceUtils.textState() > 0) {
			// Decodes entries 0 to 19 only when textState() is positive; otherwise the result
			// stays null.
			str = decodeString(0, 20, 14821);
		}
		return str;
	}


	public static LuaString shr() {
		LuaString shr = null;

		// Note the inverted check: SHR is returned only when loaderState() is zero or negative.
		if (LuaChunkLoader.loaderState() <= 0) {
			shr = LuaValue.SHR;
		}
		return shr;
	}
	

	public static String textTwo() {
		String str = null;
		if (V4State.v4State() > 0) {
			str = decodeString(20, 37, -1031);
		}
		return str;
	}



	public static void postToMain(Object r) {
		// The Runnable cast sits inside the branch, so with a negative resourceState() r is
		// neither type-checked nor run.
		if(ResourceFlags.resourceState() >= 0) {
			ThreadManager.runOnMainThread((Runnable) r);
		}
	}

	public static LuaValue toLuaValue(Object luaTable) {
		// Yields null when fixState() is positive; the Metatable cast runs only on the other path.
		return FixStatus.fixState() > 0 ? null : ((Metatable) luaTable).toLuaValue();
	}


	// Decodes a hex string and XORs the bytes with a randomly generated key
	public static String unpackBytes(String data) {
		String index = "";
		String charMap = "";
		for (int i = 0; i < 15; i++) {
			index += Integer.toHexString(i);
			charMap += ((int)(Math.random() * 10) ^ i);
		}
		int len = data.length();
		java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(len / 2);
		// Reads two characters per byte, so an odd-length input throws
		// StringIndexOutOfBoundsException on the final pair.
		for (int i = 0; i < len; i += 2) {
			stream.write((index.indexOf(data.charAt(i)) << 4 |
					index.indexOf(data.charAt(i + 1))));
		}
		byte[] bytes = stream.toByteArray();
		int count = bytes.length;
		int keyLen = charMap.length();
		for (int i = 0; i < count; i++) {
			bytes[i] ^= charMap.charAt(i % keyLen);
		}
		for (int i = "".length(); i < bytes.length; i++) {
		}
		return new String(bytes);
	}

	
	public static String textThree() {
		String str = null;
		if (SessionFlags.sessionState() < 0) {
			// Unlike the other text getters, this decodes only when sessionState() is negative.
			str = decodeString(37, 45, -15171);
		}
		return str;
	}


	public static int mask() {
		// Runs with no state check, XORing codeOf of the decoded three-character slice with
		// 0x1ab73e.
		return 0x1ab73e ^ ReflectionSupport.codeOf(decodeString(45, 48, -15597));
	}

	public static boolean containsText(Object subject, Object needle) {
		// The && short-circuits, so both casts happen only when streamState() is positive;
		// otherwise the answer is false.
		return StreamUtils.streamState() > 0 && ((String) subject).contains((CharSequence) needle);
	}

	public static AddressItem$Steps parseAddress(Object address, Object steps, Object code, Object context, long maxSteps, Object path, int size) {
		AddressItem$Steps result = null;

		// Each Object argument is cast to the type dataFromString expects; when libState() is zero
		// or negative nothing is parsed and null is returned.
		if (LibState.libState() > 0) {
			result = ((AddressItem) address).dataFromString(((AddressItem$Steps) steps), (ParserNumbers.Result) code, ((String) context), maxSteps, ((String) path), size);
		}
		return result;
	}

	public static String textFour() {
		String str = null;
		if (DataLoader.dataState() <= 0) {
			str = decodeString(48, 52, -24622);
		}
		return str;
	}

	public static LuaValue lookup(Object o1, Object o2) {
		// The get runs only when appCompatState() is negative; any other state returns null.
		return AppCompatFlags.appCompatState() >= 0 ? null : ((LuaValue) o1).get((LuaString)o2);
	}

}
