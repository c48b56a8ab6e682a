package android.support.util;

public final class ResourceIds {
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(int value) {
        final int[] bytes;
        // parts and bytes name the same array, so the three stores below are exactly what the XOR
        // loop then changes.
        final int[] parts = bytes = new int[4];
        int i = 3;
        parts[i] = (value >> 24 & 0xFF);
        parts[2] = (value >> 16 & 0xFF);
        parts[1] = (value >> 8 & 0xFF);
        parts[0] = (value & 0xFF);
        final int length = bytes.length;
        i = 0;
        while (i < length) {
            bytes[i] ^= 0xC93B264F;
            ++i;
        }
        return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
    }
}
