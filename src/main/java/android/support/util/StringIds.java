package android.support.util;

public final class StringIds {
    public static final int status_bar_notification_info_overflow = 2131558442;
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(int value) {
        final int[] arr = new int[4];
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        for (int length = arr.length, i = 0; i < length; ++i) {
            // Each result byte is the input byte XOR 0x50; for example, 0x12 becomes 0x42.
            arr[i] ^= 0x6CA1AC50;
        }
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
