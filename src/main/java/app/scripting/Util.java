/*
 * Decides whether a file is an image from its first four bytes. XEA.byteHexStr turns those bytes
 * into a hex string, which is compared with patterns decoded from the string table. Three patterns
 * must match the whole string, and two need only appear somewhere inside it.
 */
package app.scripting;

import java.io.FileInputStream;
import java.io.IOException;

public class Util {
    /**
     * decodeString reads ranges 0–6 and 6–10 for the substring patterns and 10–18, 18–26 and 26–34
     * for the eight-character whole-string patterns.
     */
    private static short[] stringTable = {22462,22462,22460,22464,22462,
        22462,20894,20888,20894,20974,17941,17944,17941,17944,
        17939,18016,17937,17937,21974,21975,21979,21982,
        21978,21931,21978,21977,29918,29917,29918,29907,29918,
        29916,29913,29906};
    private static String decodeString(int begin,int end,int key){
        char[] result = new char[end-begin];
        for (int i=0;i<end-begin;i++) {
            result[i] = (char) (stringTable[begin+i]^key);
        }
        return new String(result);
    }
    /**
     * Only the low byte 0x1e of the constant matters, so each byte is XORed with it.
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
            byteBuff[i] = byteBuff[i] ^ 0x11bdec1e;
        // Write
        read = (byteBuff[0] & 0xFF) | ((byteBuff[1] & 0xFF) << 8) | ((byteBuff[2] & 0xFF) << 16) | ((byteBuff[3] & 0xFF) << 24);
        return read;
    }
    public static boolean isImage(String path) {
        byte[] b = new byte[]{};
        try
        {
                // Only four bytes are read; a shorter file leaves the remaining bytes zero.
                b = new byte[4];
                FileInputStream inputStream = new FileInputStream(path);
                int read = inputStream.read(b);
                inputStream.close();
                // -1 means the file is empty, which gives false. If opening or reading throws
                // instead, b is still four zero bytes and goes on to the comparison.
                if (read != -1)
                {
                } else return false;
        }
        catch (IOException e)
        {
                e.printStackTrace();
            }

        String newString = XEA.byteHexStr(b);

        // Any one exact match is enough to report an image.
        if (newString.equals(decodeString(10,18,17953))
                || newString.equals(decodeString(18,26,21998))
                || newString.equals(decodeString(26,34,29930)))
            return true;
        // The six- and four-character patterns are accepted at any position, not only at the
        // start.
        if (newString.indexOf(decodeString(0,6,22520))!=-1||newString.indexOf(decodeString(6,10,20906))!=-1)
            return true;
        return false;
    }
}
