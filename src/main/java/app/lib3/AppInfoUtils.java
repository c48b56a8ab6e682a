package app.lib3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.ext.Log;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;

import app.shell.LuaValue;

public class AppInfoUtils {
    public static int seed = 42;

    private static short[] stringTable = {
        -15153, -15150, -15138, -15144, -15157, -15157, -15144, -15155,
        -15190, -15121, -15118, -15110, -15121, -15127, -15106, -15121,
        -15122, -15190, -15125, -15124, -15106, -15121, -15112, -15190,
        -15162, -15163, -15157, -15154, -15167, -15150, -15194, -15190,
        -15123, -15131, -15106, -15190,
        230, 233, 227, 245, 232, 238, 227, 170, 227, 230, 226, 234, 232, 233, 167, 226, 245, 245,
        18566, 18561, 18639, 18638, 18645, 18561, 18632, 18636, 18641, 18637, 18628, 18636, 18628,
        18639, 18645, 18628, 18629, 18561, 18631, 18638, 18643, 18561,
        4814, 13083,
        11901, 11844, 11844, 12016, 11968, 11985, 11978, 11987,
        11991, 11907, 11991, 11979, 11985, 11974, 11970, 11975, 11907,
        11978, 11981, 11991, 11974, 11985, 11985, 11990, 11987, 11991, 11974, 11975
    };

    // XORs length entries of data, starting at offset, with key
    public static String decodeWithKey(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int idx = 0; idx < length; idx++) {
            // Entries and key are widened to int, so negative shorts sign-extend. The cast to char
            // keeps only the low 16 bits of the XOR. Reading past the end of data throws
            // ArrayIndexOutOfBoundsException, and a length of 0 gives an empty string.
            chars[idx] = (char) (data[offset + idx] ^ key);
        }
        return new String(chars);
    }

    // XORs the stringTable slice [start, end) with key
    private static String decodeString(int start, int end, int key) {
        // An end below start throws NegativeArraySizeException, and an end equal to start gives an
        // empty string.
        char[] chars = new char[end - start];
        for (int idx = 0; idx < end - start; idx++) {
            chars[idx] = (char) (stringTable[start + idx] ^ key);
        }
        return new String(chars);
    }

    // XORs each byte of value with the low byte of a fixed mask
    private static int mixInt(int value) {
        int[] parts = new int[4];
        // The & 0xff after each arithmetic shift drops the bits that sign extension adds for
        // negative values.
        parts[3] = value >> 24 & 0xff;
        parts[2] = value >> 16 & 0xff;
        parts[1] = value >> 8 & 0xff;
        parts[0] = value & 0xff;
        for (int idx = 0; idx < parts.length; idx++) {
            // Only the low byte 0x85 survives the masks below. So 0x00000000 becomes 0x85858585,
            // and applying mixInt twice gives back the original value.
            parts[idx] ^= 0xa759ff85;
        }
        return parts[0] & 0xff | (parts[1] & 0xff) << 8 | (parts[2] & 0xff) << 16 | (parts[3] & 0xff) << 24;
    }

    public static String processFlagsString() {
    	// Each accessor in this class returns its value only when its guard check passes.
    	// Otherwise it returns null, 0 or false, so callers must handle that default.
    	if(lua.ProcessFlags.checkValue() < 0) {
    		return decodeString(0,36,-15222);
    	}
        return null;
    }

    /**
     * pm and packageName are cast without a check, and other types throw ClassCastException.
     */
    public static ApplicationInfo getAppInfo(Object pm, Object packageName, int flags) throws PackageManager.NameNotFoundException {
    	if(android.support.v4.database._u6dfu6e7u6dfu6e5u6e5.ۦۣۣۣ() < 0) {
    		return ((PackageManager) pm).getApplicationInfo((String) packageName, flags);
    	}
        return null;
    }

    public static int getRss(Object processInfo) {
    	if(android.support.v4.view.accessibility._u6dfu6e7u6e6u6e2u6e8._۟ۥۢ۠ۧ() < 0) {
    		return ((android.ext.ProcessList.ProcessInfo) processInfo).rss;
    	}
        return 0;
    }

    public static long getFreeMem() {
    	if(android.support.v4.content._u6e2u6dfu6e5u6e6.ۥۦۧ۟() > 0) {
    		return android.ext.Tools.getFreeMem();
    	}
        return 0;
    }

    public static String resString() {
    	if(android.support.v7.content.res.u6e6u6dfu6e1u6e6._۟ۤۤ۠۠() > 0) {
    		return decodeString(36,54,135);
    	}
        return null;
    }

    public static String supportString() {
    	if(android.support.v4._u6dfu6e4u6e4u6e5u6df._۟ۡۢۤۢ() < 0) {
    		return decodeString(54,76,18593);
    	}
        return null;
    }

    public static Object threadLocalValue(Object threadLocal) {
    	if(safe.LuaGlue.checkValue() <= 0) {
    		return ((ThreadLocal<?>) threadLocal).get();
    	}
        return null;
    }

    public static LuaValue getCallInfo() {
    	if(android.support.design.widget.u6e5u6e3u6e4u6e4._۟ۥۢۢۡ() < 0) {
    		return app.shell.LuaThread.s_metatable;
    	}
        return null;
    }

    // Hex-decodes encoded, then XORs the leading bytes with a random digit key
    public static String decodeRandomXor(String encoded) {
        String alphabet = "";
        String key = "";
        // The alphabet becomes the 15 digits 0 to e. indexOf returns -1 for 'f' and for uppercase
        // digits.
        for (int idx = 0; idx < 15; idx++) {
            alphabet = alphabet + Integer.toHexString(idx);
            // Each key part is idx XOR a random digit from 0 to 9, written in decimal. The key can
            // differ on every call and can hold two-digit parts, e.g. 14 ^ 3 = 13.
            key = key + (idx ^ (int) (Math.random() * 10));
        }
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte, so an odd-length input throws
        // StringIndexOutOfBoundsException on its last pair.
        for (int idx = 0; idx < encoded.length(); idx += 2) {
            // write keeps only the low 8 bits of the value, so "4a" gives 0x4a.
            buffer.write(alphabet.indexOf(encoded.charAt(idx)) << 4 | alphabet.indexOf(encoded.charAt(idx + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        String marker = decodeString(76,77,4783);
        while (marker.length() > 0) {
            marker = "";
            if("".length() == 0) {
            	marker = decodeString(77,78,13178);
            }
        }
        int markerLength = marker.length();
        int keyLength = key.length();
        for (int idx = 0; idx < markerLength; idx++) {
            bytes[idx] ^= key.charAt(idx % keyLength);
        }
        for (int idx = 0; idx < bytes.length; idx = "".length() + 1) {
        }
        // The bytes become text through the platform default charset.
        return new String(bytes);
    }

    public static int getXorValue(Object xorMode) {
    	if(scripting.lib.ScriptHelper.checkValue() <= 0) {
    		return ((android.ext.SearchButtonListener.XorMode) xorMode).x;
    	}
        return 0;
    }

    public static int getMask() {
        // XORing the result with 0xffe55825 again gives back the value returned by the call.
        return 0xffe55825 ^ u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeString(78,81,10402));
    }

    public static int getTheme(Object appInfo) {
    	if(android.support.constraint.lua._u6e4u6dfu6e3u6df._ۧۦۦۢ() > 0) {
    		return ((ApplicationInfo) appInfo).theme;
    	}
        return 0;
    }

    public static String utilInfoString() {
    	if(app.utils.UtilInfo.checkValue() > 0) {
    		return decodeString(81,106,11939);
    	}
        return null;
    }

    public static int logError(Object throwable) {
    	// The Throwable cast is unchecked, so a non-Throwable argument throws ClassCastException.
    	if(lua.ProcessState.checkValue() <= 0) {
    		return Log.badImplementation((Throwable) throwable);
    	}
        return 0;
    }

	public static int intValue() {
		return -1;
	}
}
