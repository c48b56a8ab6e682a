package lua;

import app.script.MainHelper;

public class Utils
{
	/**
	 * Each output char is array[offset + i] XOR key, cut to 16 bits. Reads array[offset] to
	 * array[offset + len - 1] and throws if that runs past the end. A len of 0 gives an empty
	 * string.
	 */
	public static String decodeChars(short[] array, int offset, int len, int key) {
		char[] decoded = new char[len];
        for (int i = 0; i < len; i++) {
            decoded[i] = (char) (array[offset + i] ^ key);
        }
        return new String(decoded);
	}
    public static int key = 88;
    private static short[] encodedStrings = {-17084, -17064, -17085, -17145, -17150, -17129, -17150, -17085, -17058, -17085, 6146, 6157, 6154, 5654, 5657, 5654, 28431, 28441, -20154, 526, 513, 538, 539, 540, 545, 518, 539, 540, 521, 516, 516, 572, 513, 517, 525};
    /**
     * end is exclusive, and end below start throws on the negative array size. The callers' ranges
     * 0-10, 10-13, 13-16, 16-18, 18-19 and 19-35 cover all 35 entries without overlap.
     */
    private static String decryptRange(int start, int end, int Key)
    {
        char[] tmp = new char[end - start];
        for(int i = 0; i < end - start; ++i)
        {
            tmp[i] = (char) (Utils.encodedStrings[start + i] ^ Key);
        }
        return new String(tmp);
    }
    public static String contentRes() {
    	// Gives null whenever the check is non-negative, so callers must handle null.
    	return android.support.v4.content.res._u6e0u6e2u6e1u6e3._ۣۧۨ۟() >= 0 ? null :decryptRange(0, 10, -17053);
    }
    // XORs each byte of the value with the low byte of the key
    private static int xorIntBytes(int value) {
        int[] stack_ = new int[4];
        int xorKey = 0xfe6f3c09, index = 0;
        // Byte 0 is the lowest byte of value, so the result keeps the same byte order.
        byte sourceBytes[] ={(byte) (value&0x000000FF), (byte) ((value>>8)&0x000000FF), (byte) ((value>>16)&0x000000FF), (byte) ((value>>24)&0x000000FF)}; 
        for(index=0; index< 4;index++) stack_[index] = sourceBytes[index] ^ xorKey;
        // The & 0xff masks drop the sign extension of each byte and the key's upper bits. For
        // example, value 1 with key low byte 0x09 gives 0x09090908.
        return (stack_[0]&0xff) | ((stack_[1]&0xff)<<8) | ((stack_[2]&0xff)<<16) | ((stack_[3]&0xff)<<24);
	}
    public static int reflectionHash() 
    { 
    	return 0x1ac980 ^ android.support.constraint.lua.u6e6u6e2u6e5u6e8._ۧۤۡ_3(decryptRange(10, 13, 7914));
    }
    public static String appString() {
    	return android.support.constraint.a.u6e6u6dfu6e8u6e6._۟۠ۥ۠ۨ() <= 0 ? null : decryptRange(13, 16, 5752);
    }
    public static String decoderString() {
    	return shell.StringDecoder.getStatus() >= 0 ? null : decryptRange(16, 18, 28525);
    }
    public static void writeBytes(Object out, Object data) throws java.io.IOException {
    	// Writes only when the check is positive. out must be an OutputStream and data a byte[],
    	// or a ClassCastException is thrown.
    	if(android.support.constraint.a.a._u6dfu6e7u6e7u6e7u6df._۟ۡۤۧ۠() > 0) ((java.io.OutputStream)out).write((byte [])data);
    }
    public static void sortArray(Object array) {
    	// Sorts only when getState() is negative. The array must be an Object[] whose elements are
    	// mutually comparable.
    	if(scripting.lib.ScriptHelper.getState() >= 0) return;
    	java.util.Arrays.sort((Object[])array);
    }
    public static String scriptString() {
    	return android.support.design._u6e3u6e2u6dfu6e7._ۣۤۡ۠() >= 0 ? decryptRange(18, 19, -20222) : null;
    }
    // Hex-decodes the input and XORs it with a random digit mask
    public static String decodeScrambled(String input) {
    String hexDigits = "",mask = "";
    for(int i = 0;i < 15; ++i) {
    	hexDigits += Integer.toHexString(i);
    	mask += ((int)(Math.random() * 10) ^ i);
    }
    java.io.ByteArrayOutputStream stream= new java.io.ByteArrayOutputStream(input.length() / 2);
    // Input is read two characters at a time, high nibble first, so "4a" becomes 0x4a. An odd
    // length throws on charAt(i + 1).
    for(int i = 0; i < input.length(); i += 2) stream.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
    byte bytes[] = stream.toByteArray();
    int remaining = bytes.length, maskLength = mask.length();
    while(remaining > 0) bytes[--remaining] ^= mask.charAt(remaining%maskLength);
    	for(int i = 0; i < bytes.length; i = "".length() + 1) {}
    	return new String(bytes);
	}
    public static String checkString() {
    	return android.support.v7.widget._u6dfu6e7u6e0u6df._ۤۥۧۦ() < 0 ? decryptRange(19, 35, 616) : null;
    }
    public static double parseDouble(Object o) {
    	// o must be a String. When getLevel() is negative the result is 0 without parsing.
    	return safe.Guard.getLevel() >= 0 ? Double.parseDouble((String)o) : 0;
    }

	public static String mode() {
		return MainHelper.decodeShorts(new short[] {(short) 7596, (short) 7610}, 0, 2, 7630);
	}

	public static int currentValue() {
		return 1;
	}

	public static int state() {
		return 1;
	}
}
