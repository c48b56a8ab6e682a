package android.support.v7.text;

import app.compiler.ScriptBridge;

import android.support.notification.CodeUtils;
import android.support.constraint.lua.ReflectionSupport;
import android.support.v4.accessibilityservice.LuaBridgeUtils;
import android.support.v4.hardware.display.ValueBridge;
import android.support.v4.net.NetFlags;
import android.support.v4.os.OsProcessHelper;

import b.compiler.ProcessHelper;

import app.shell.LuaString;
import app.shell.LuaValue;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class StringDecoder
{
    private static short[] encodedChars = {2122, 2122, 2051, 2123, 2127, 2113, 2138, 2116, 2121, 2137, 2117, 2053, 2052, 2061, 2048, 2067, 2061, 2115, 2116, 2113, 30547, 30558, 30547, 30540, 3804, 3835, 3827, 3830, 3839, 3838, 3770, 3838, 3823, 3831, 3818, 3770, 15795, 15798, 15753};

    /**
     * Rebuilds the characters of encodedChars from start up to end by XOR with key. end must not
     * be below start or past the array's length, or the allocation or indexing throws.
     */
    private static String decodeEncodedChars(int start, int end, int key) {
        char[] chars = new char[end - start];
        for(int i = 0; i < end - start; ++i) {
            short s = encodedChars[start + i];
            char c = (char)(s ^ key);
            chars[i] = c;
        }
        return new String(chars);
    }

    /**
     * to is a count, not an end index, so this reads encodedStr[from] through encodedStr[from + to
     * - 1].
     */
    public static String decodeShorts(short[] encodedStr, int from, int to, int key) {
        char[] decodedChars = new char[to];
        for (int i = 0; i < to; i++) {
            decodedChars[i] = (char)(encodedStr[from + i] ^ key);
        }
        return new String(decodedChars);
    }

    public static int baseValue = 42;

    public static int mixedValue() {
        return ReflectionSupport.lookupValue(decodeEncodedChars(36, 39, 15190)) ^ 0x1abd8d;
    }

    public static long doubleBits(double v) {
        if (CodeUtils.codeState() < 0) {
            return Double.doubleToLongBits(v);
        }
        return 0L;
    }

    /**
     * Each label method returns null when its state check fails, so callers must handle null.
     */
    public static String resourceLabel() {
        if (LuaBridgeUtils.bridgeState() > 0) {
            return decodeEncodedChars(20, 24, 30490);
        }
        return null;
    }

    public static LuaString bnotKey() {
        if (OsProcessHelper.processState() < 0) {
            return LuaValue.BNOT;
        }
        return null;
    }

    public static String processLabel() {
        if (ScriptBridge.scriptState() < 0) {
            return decodeEncodedChars(24, 36, 3738);
        }
        return null;
    }

    public static Object entryKey(Object entry) {
        if (ProcessHelper.helperState() >= 0) {
            return ((Map.Entry)entry).getKey();
        }
        return null;
    }

    public static LuaString toLuaString(Object value, int start, int length) {
        if (ValueBridge.valueState() > 0) {
            return LuaString.valueOf((char[])value, start, length);
        }
        return null;
    }

    public static String netLabel() {
        if (NetFlags.netState() > 0) {
            return decodeEncodedChars(0, 20, 2093);
        }
        return null;
    }

    // XORs every byte of the value with the mask's low byte
    private static int unmaskInt(int value) {
        int[] bytes = new int[]{value & 0xff, (value >> 8) & 0xff, (value >> 16) & 0xff, (value >> 24) & 0xff};
        int i;
        for (i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0xe426b6ab;
        }
        return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
    }

    /**
     * Input must have even length, or charAt(i + 1) throws on the last odd character.
     */
    public static String decodeHexString(String hexStr) {
        String hexChars = "";
        String keyChars = "";
        // Builds fifteen lowercase hex digits, 0 through e.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // Each entry adds one or two digits, so keyChars ends up 15 to 30 characters long.
            keyChars += (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i+=2) {
            buf.write((hexChars.indexOf(hexStr.charAt(i)) << 4 | hexChars.indexOf(hexStr.charAt(i+1))));
        }
        byte[] bytes = buf.toByteArray();
        int keyLen = keyChars.length();
        // keyLen is never zero, so the modulo cannot divide by zero. The key repeats every keyLen
        // bytes.
        for (int i = 0, length = bytes.length; i < length; i++){
            bytes[i] ^= keyChars.charAt((i % keyLen));
        }

        // never ends once more than one byte was decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        // Uses the platform default charset.
        return new String(bytes);
    }

	public static int seed() {
		return 1;
	}
}
