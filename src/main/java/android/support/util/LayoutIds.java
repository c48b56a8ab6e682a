/*
 * Lists six notification layout IDs as int constants and keeps the private helper that XORs each
 * of an int's four bytes with a mask and reassembles them.
 */
package android.support.util;

public final class LayoutIds {
    public static final int notification_action = 2131361834;
    public static final int notification_action_tombstone = 2131361835;
    /**
     * The values are not contiguous: 2131361835 jumps to 2131361842 and 2131361843 to 2131361847,
     * so the next free value is not simply the last one plus one.
     */
    public static final int notification_template_custom_big = 2131361842;
    public static final int notification_template_icon_group = 2131361843;
    public static final int notification_template_part_chronometer = 2131361847;
    public static final int notification_template_part_time = 2131361848;
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(int value) {
        final int[] arr = new int[4];
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        for (int length = arr.length, i = 0; i < length; ++i) {
            arr[i] ^= 0xC73265DB;
        }
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
