package android.support.util;

public final class IntegerIds {
    public static final int status_bar_notification_info_maxnum = 2131296265;
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(final int value) {
        final int[] arr = new int[4];
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        for (int length = arr.length, i = 0; i < length; ++i) {
            // Only the low byte 0x2D matters here; applying the method twice yields the input
            // again.
            arr[i] ^= 0xC708762D;
        }
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
