package app.lib3;

import android.content.pm.PackageInfo;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.CallFrame;

public class LuaXorUtils {
    public static boolean enabled = true;

    private static short[] stringTable = {
        -8361, -8337, -8365,
        18403, 18366, 18338, 18360, 18367, 18350, 18344, 18413, -30184,
        -30193, -30206, -30181, -30197, -30166, -30207, -30181, -30196,
        -30206, -30197, -27381, -27381, -27334, -27339, -27335, -27343,
        31183, 31170, 31184, 31191, 31214, 31180, 31175, 31178, 31173,
        31178, 31174, 31175, -32507, -32496, -32496, -32511, -32503,
        -32492, -32496, -32444, -32496, -32501, -32444, -32509, -32511,
        -32496, -32444, -32504, -32511, -32502, -32509, -32496, -32500,
        -32444, -32501, -32510, -32444, 20009
    };

    // XORs length entries of data, starting at offset, with key
    public static String decodeWithKey(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int idx = 0; idx < length; idx++) {
            // Negative shorts sign-extend before the XOR, and the char cast keeps the low 16 bits.
            // A length of 0 gives an empty string.
            chars[idx] = (char) (data[offset + idx] ^ key);
        }
        return new String(chars);
    }

    // XORs the stringTable slice [start, end) with key
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int idx = 0; idx < end - start; idx++) {
            // An end below start throws NegativeArraySizeException.
            chars[idx] = (char) (stringTable[start + idx] ^ key);
        }
        return new String(chars);
    }

    // XORs each byte of value with the low byte of a fixed mask
    private static int mixInt(int value) {
        int[] parts = new int[4];
        parts[3] = value >> 24 & 0xff;
        parts[2] = value >> 16 & 0xff;
        parts[1] = value >> 8 & 0xff;
        parts[0] = value & 0xff;
        for (int idx = 0; idx < parts.length; idx++) {
            // Only the low byte 0xb9 survives the masks below. So 0x00000000 becomes 0xb9b9b9b9,
            // and applying mixInt twice restores the value.
            parts[idx] ^= 0xf0dcaab9;
        }
        return parts[0] & 0xff | (parts[1] & 0xff) << 8 | (parts[2] & 0xff) << 16 | (parts[3] & 0xff) << 24;
    }

    public static int getSeedMask() {
        // XORing the result with 0xffe53ad1 again gives back the value returned by the call.
        return 0xffe53ad1 ^ u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeString(0,3,-9808));
    }

    public static String shortHelperString() {
    	// This method shares its guard with longHelperString, so the two give strings or null
    	// together.
    	if(android.support.v7.widget.helper._u6dfu6e4u6e1u6e3u6e8._۟ۡۨۥۢ() <= 0) {
    		return decodeString(3,11,18381);
    	}
        return null;
    }

    public static Thread currentThread() {
    	if(android.support.constraint.lua._u6e4u6dfu6e3u6df._ۧۦۦۢ() > 0) {
    		// When the check fails this returns null, not the running thread.
    		return Thread.currentThread();
    	}
        return null;
    }

    public static String getVersionName(Object packageInfo) {
    	if(app.compiler3.ConfigHelper.checkValue() > 0) {
    		return ((PackageInfo) packageInfo).versionName;
    	}
        return null;
    }

    public static String longHelperString() {
    	if(android.support.v7.widget.helper._u6dfu6e4u6e1u6e3u6e8._۟ۡۨۥۢ() <= 0) {
    		return decodeString(11,22,-30098);
    	}
        return null;
    }

    public static String compilerString() {
    	if(g.compiler.CompilerHelper.checkValue() < 0) {
    		return decodeString(22,28,-27308);
    	}
        return null;
    }

    public static String menuString() {
    	if(android.menu._u6e7u6e7u6e2u6e5._ۢۦ۠ۨ() >= 0) {
    		return decodeString(28,40,31139);
    	}
        return null;
    }

    public static android.ext.CharSequenceBuilder appendFormat(Object builder, Object format, Object args) {
    	if(android.support.v4.os._u6e7u6e3u6e7u6e6._ۧۢۤۧ() >= 0) {
    		// args must be a CharSequence[]. When the check fails this returns null rather than
    		// the builder.
    		return ((android.ext.CharSequenceBuilder) builder).appendFormat((String) format, (CharSequence[]) args);
    	}
        return null;
    }

    public static String widgetHelperString() {
    	if(android.support.v7.widget.helper._u6e3u6e3u6e5u6e1._ۣۡۡۨ() > 0) {
    		return decodeString(40,65,-32412);
    	}
        return null;
    }

    public static String sessionString() {
    	if(android.support.v4.media.session._u6dfu6e0u6e4u6e4u6e4._۟۟ۦۥۡ() <= 0) {
    		return decodeString(65,66,19996);
    	}
        return null;
    }

    public static boolean isTruthy(Object value) {
    	if(scripting.ScriptFlags.checkValue() <= 0) {
    		// A false result can mean either a failed check or a false result from the call.
    		return ((LuaValue) value).toboolean();
    	}
        return false;
    }

    public static int luaLength(Object luaString) {
    	if(android.support.v4.media.session._u6e2u6e4u6e6u6e1._ۣۡۧۢ() < 0) {
    		return ((LuaString) luaString).length();
    	}
        return 0;
    }

    // Hex-decodes encoded, then XORs every byte with a random digit key
    public static String decodeRandomXor(String encoded) {
        String alphabet = "";
        String key = "";
        for (int idx = 0; idx < 15; idx++) {
            // The alphabet holds only the digits 0 to e, so indexOf returns -1 for 'f' and for
            // uppercase digits.
            alphabet = alphabet + Integer.toHexString(idx);
            // Each key part is idx XOR a random digit written in decimal, so the key can change on
            // every call.
            key = key + (idx ^ (int) (Math.random() * 10));
        }
        while (alphabet.length() > 0) {
        }
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int idx = 0; idx < encoded.length(); idx += 2) {
            // Each pair of characters makes one byte, and write keeps its low 8 bits. An
            // odd-length input throws StringIndexOutOfBoundsException.
            buffer.write(alphabet.indexOf(encoded.charAt(idx)) << 4 | alphabet.indexOf(encoded.charAt(idx + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        // Every decoded byte is XORed with a key character, cycling through the key by its length.
        int markerLength = bytes.length;
        int keyLength = key.length();
        for (int idx = 0; idx < markerLength; idx++) {
            bytes[idx] ^= key.charAt(idx % keyLength);
        }
        return new String(bytes);
    }

    public static CallFrame getFrame(Object frame, int index) {
    	if(android.support.v4.hardware.fingerprint._u6e8u6dfu6e0u6e2._ۡۧ۟ۧ() < 0) {
    		// The index is passed through unchanged, and a frame of another type throws
    		// ClassCastException.
    		return ((CallFrame) frame).subargs(index);
    	}
        return null;
    }

	public static int peekFlag() {
		return -1;
	}

	public static int xorState() {
		return -1;
	}

	public static LuaValue checkTable(LuaValue value) {
		return value.checktable();
	}

	public static CallFrame subargs(CallFrame frame, int i) {
		return frame.subargs(i);
	}

}
