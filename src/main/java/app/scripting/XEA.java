/*
 * Formats each byte of an array as two hex characters, using a pattern decoded from a four-entry
 * short table, and joins them into one string.
 */
package app.scripting;

public class XEA {
    private static short[] stringTable = {-32661,-32642,-32644,-32746};
    private  static String decodeString(int begin,int end,int key){
        char[] result = new char[end-begin];
        for (int i=0;i<end-begin;i++) {
            result[i] = (char) (stringTable[begin+i]^key);
        }
        return new String(result);
    }
    /**
     * Only the low byte 0xa5 of the constant matters, so each byte is XORed with it.
     */
    private static int permuteBytes(int t){
        int read = 0;
        int[] byteBuff = new int[4];
        byteBuff[3] = (t >> 24) & 0xFF;
        byteBuff[2] = (t >> 16) & 0xFF;
        byteBuff[1] = (t >> 8) & 0xFF;
        byteBuff[0] = (t ) & 0xFF;
        int count = byteBuff.length;
        // Process
        for (int i = 0; i < count; i++)
            byteBuff[i] = byteBuff[i] ^ 0x8249b3a5;
        // Write
        read = (byteBuff[0] & 0xFF) | ((byteBuff[1] & 0xFF) << 8) | ((byteBuff[2] & 0xFF) << 16) | ((byteBuff[3] & 0xFF) << 24);
        return read;
    }
    /**
     * Null or empty input returns an empty string. b & 0xFF turns byte -1 into 255 before
     * formatting, so no byte is printed with a sign.
     */
    public static String byteHexStr(byte[] bytes)
    {
        String strHex = "";
        if (bytes != null)
        {
            for (byte b : bytes) {
                strHex += String.format(decodeString(0,4,-32690), b & 0xFF);
            }
        }
        return strHex;
    }
}
