/*
 * Publishes twenty fixed int IDs for button and notification dimensions as constants that callers
 * read directly. A private helper splits an int into four bytes, XORs each with a mask and packs
 * them back in the same byte order, so the output differs from the input only in each byte's bit
 * pattern.
 */
package android.support.util;

public final class DimenIds {
    /**
     * The compat_ entries are consecutive, 2131099727 through 2131099731, one apart each.
     */
    public static final int compat_button_inset_horizontal_material = 2131099727;
    public static final int compat_button_inset_vertical_material = 2131099728;
    public static final int compat_button_padding_horizontal_material = 2131099729;
    public static final int compat_button_padding_vertical_material = 2131099730;
    public static final int compat_control_corner_material = 2131099731;
    /**
     * The notification entries are also consecutive, 2131099785 through 2131099799; any new entry
     * needs a value not already listed here.
     */
    public static final int notification_action_icon_size = 2131099785;
    public static final int notification_action_text_size = 2131099786;
    public static final int notification_big_circle_margin = 2131099787;
    public static final int notification_content_margin_start = 2131099788;
    public static final int notification_large_icon_height = 2131099789;
    public static final int notification_large_icon_width = 2131099790;
    public static final int notification_main_column_padding_top = 2131099791;
    public static final int notification_media_narrow_margin = 2131099792;
    public static final int notification_right_icon_size = 2131099793;
    public static final int notification_right_side_padding_top = 2131099794;
    public static final int notification_small_icon_background_padding = 2131099795;
    public static final int notification_small_icon_size_as_large = 2131099796;
    public static final int notification_subtext_size = 2131099797;
    public static final int notification_top_pad = 2131099798;
    public static final int notification_top_pad_large_text = 2131099799;
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(int value) {
        final int[] arr = new int[4];
        // Slot 3 takes the top byte and slot 0 the bottom one, matching the shifts used on return;
        // swapping slots would reverse the byte order of the result.
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        for (int length = arr.length, i = 0; i < length; ++i) {
            // XOR is its own inverse, so calling this helper twice on the same int returns the
            // original value.
            arr[i] ^= 0x93E0D7ED;
        }
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
