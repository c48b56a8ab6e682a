/*
 * Static helpers that XOR-decode strings from a private table and return them under conditions
 * read from other classes. Most label methods take a state integer from another class and return a
 * decoded range when its sign passes a test, or null otherwise; both the test and the key differ
 * per method. Other helpers cast an Object to Globals or CallFrame and read from it, call notify
 * on a monitor, or turn a hex string into bytes.
 */
package android.internal;

import android.arch.cache._u6e3u6e2u6e0u6e6;
import android.fix.FixStatus;
import android.support.util.Globals;
import android.support.c.DebugLib;
import android.support.constraint.a.a._u6dfu6e7u6e7u6e7u6df;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.v4.accessibilityservice._u6dfu6e2u6e1u6e8u6e1;
import android.support.v4.media._u6e0u6e0u6e3u6e3;
import android.support.v4.view.u6e6u6dfu6e6u6e1;
import android.support.v7.graphics.drawable._u6e4u6e7u6e7u6e5;
import b.compiler.ProcessHelper;
import app.shell.CallFrame;
import g.compiler.CompilerHelper;
import java.io.ByteArrayOutputStream;
import app.lib3.LuaXorUtils;

public class StringDecoder {
    /**
     * Packed XOR-encoded characters; each caller of decodeString picks a start index, an end index
     * and the key that belongs to that range.
     */
    private static short[] encodedStrings = {13937, 13950, 13950, 16242, 16165, 16187, 16166, 16186, 16242, 19031, 23136, -23484, -23486, -23529, -23526, -23468, -23529, -23483, -23462, -23529, -23526, -23483, -23471, -23529, -23528, -23469, -23466, -23485, -23466, 15051, 15051, 15049, 31369, 31416, 31406, 31401, 31485, 31468, 31485, 31406, 31401, 31420, 31407, 31401, -25484, -25489, -25498, -25483, -25502, -25501, -25518, -25484, -25502, -25483, -25522, -25501, 19228, 19228, 31550, 31531, 31528, 31526, 31535, 31594, 31525, 31544, 31594, 31545, 31550, 31544, 31523, 31524, 31533};

    public static boolean enabled = true;

    /**
     * Same XOR as decodeString, but over a caller-supplied array; offset + length must stay within
     * data, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeArray(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[(end - start)];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) ((encodedStrings[start + index] ^ key));
        }
        return new String(chars);
    }

    /**
     * Same byte-wise mixing as in LoggingPrintStream, except with a different constant, of which
     * only the lowest byte affects the result.
     */
    private static int mixInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x77985a03;
        }
        return (((parts[0] & 255) | ((parts[1] & 255) << 8)) | ((parts[2] & 255) << 16)) | ((parts[3] & 255) << 24);
    }

    /**
     * XORs a constant with the int that another class computes from the decoded range 0 to 3.
     */
    public static int flagMask() {
        return 0xffe539d7 ^ u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeString(0, 3, 12438));
    }

    /**
     * Returns the decoded range 3 to 9 only when the state value is positive.
     */
    public static String statusLabel() {
        if (_u6dfu6e7u6e7u6e7u6df._۟ۡۤۧ۠() > 0) {
            return decodeString(3, 9, 16210);
        }
        return null;
    }

    public static String decodeHex(String input) {
        int pos = 0;
        String hexChars = "";
        String keyChars = "";
        // Builds hexChars from Integer.toHexString of 0 through 14, and keyChars from one random
        // digit per index XORed with that index, so keyChars differs from call to call.
        for (int j = 0; j < 15; j++) {
            hexChars = hexChars + Integer.toHexString(j);
            keyChars = keyChars + (((int) (Math.random() * 10)) ^ j);
        }
        // Input length must be even: an odd length makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);

        // Each pair of hex digits becomes one byte.
        for (int i = 0; i < input.length(); i += 2) {
            bos.write((hexChars.indexOf(input.charAt(i)) << 4)
                    | hexChars.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        String decodedString = decodeString(9, 10, 18998);
        // The loop body runs once and leaves decodedString holding the one-character range 10 to
        // 11, so n below is 1.
        while (decodedString.length() > 0) {
            decodedString = "";
            if (decodedString.length() == 0) {
                decodedString = decodeString(10, 11, 23041);
            }
        }

        int n = decodedString.length();
        int kl = keyChars.length();
        // Only the first n bytes are XORed, using keyChars by index with wraparound.
        for (int i=0; i < n; i++) {
            bytes[i] ^= keyChars.charAt(i % kl);
        }

        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String fallbackLabel() {
        // Returns null when the state value is positive; otherwise it returns the decoded range 11
        // to 29.
        if (_u6e0u6e0u6e3u6e3._۟ۥۣۤۧ() <= 0) {
            return decodeString(11, 29, -23497);
        }
        return null;
    }

    public static String processLabel() {
        if (ProcessHelper.processState() > 0) {
            return decodeString(29, 32, 14980);
        }
        return null;
    }

    /**
     * Returns null whenever xorState() is zero or more. Otherwise object must be a Globals, or the
     * cast throws ClassCastException.
     */
    public static DebugLib getDebugLib(Object object) {
        if (LuaXorUtils.xorState() >= 0) {
            return null;
        }
        return ((Globals)object).debuglib;
    }

    /**
     * Returns 0 for a negative state; otherwise object must be a CallFrame, or the cast throws
     * ClassCastException.
     */
    public static long readFrameLong(Object object, int i) {
        if (_u6dfu6e2u6e1u6e8u6e1._ۧۡۨ() < 0) {
            return 0L;
        }
        return ((CallFrame)object).checklong(i);
    }

    public static String appLabel() {
        if (_u6e3u6e2u6e0u6e6._ۣۢ۟ۢ() <= 0) {
            return decodeString(32, 44, 31453);
        }
        return null;
    }

    public static String compilerLabel() {
        // Reversed test: a state of zero or more gives null, and only a negative state gives the
        // decoded range 44 to 56.
        if (CompilerHelper.compilerState() >= 0) {
            return null;
        }
        return decodeString(44, 56, -25593);
    }

    public static String drawableLabel() {
        if (_u6e4u6e7u6e7u6e5._۟۟ۥۨۥ() <= 0) {
            return decodeString(56, 58, 19323);
        }
        return null;
    }

    public static void notifyIfEnabled(Object object) {
        // When the state is positive, the caller must hold object's monitor, or notify throws
        // IllegalMonitorStateException.
        if (u6e6u6dfu6e6u6e1._۟ۤ۟۟ۢ() > 0) {
            object.notify();
        }
    }

    public static String fixLabel() {
        // Returns the decoded range 58 to 73 only when the state value is negative.
        if (FixStatus.fixState() >= 0) {
            return null;
        }
        return decodeString(58, 73, 31562);
    }

	/**
	 * Always returns -1.
	 */
	public static int _ۣ۟۠۟ۧ() {
		return -1;
	}

	/**
	 * Reads argument i of frame through checkjstring; a null frame throws NullPointerException.
	 */
	public static String arg(CallFrame frame, int i) {
		return frame.checkjstring(i);
	}

	/**
	 * Calls notify unconditionally, so the caller must hold lock's monitor.
	 */
	public static void wakeUp(Object lock) {
		lock.notify();
	}
}
