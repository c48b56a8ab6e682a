package android.ext;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Groups a Process with its three standard streams. stdin is an OutputStream because this side
 * writes into the process's input.
 */
final class ProcessStreams {
    Process process;
    InputStream stderr;
    OutputStream stdin;
    InputStream stdout;

    // XORs each byte of the value with the low byte of a fixed key.
    private static int applyMask(int maskedValue) {
        int[] bytes = new int[4];
        bytes[3] = maskedValue >> 24 & 0xff;
        bytes[2] = maskedValue >> 16 & 0xff;
        bytes[1] = maskedValue >> 8 & 0xff;
        bytes[0] = maskedValue & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x4d0f3b37;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
