/*
 * Maps twelve notification drawable names to ints copied from the app's generated R.string table,
 * so each value follows whatever that table assigns rather than a literal written here. The class
 * also carries the same private byte-wise XOR helper as the other ID classes.
 */
package android.support.util;

import com.xixuan.xig.R;

public final class DrawableIds {
    /**
     * Every right-hand side is an R.string field, not an R.drawable one; renaming or removing one
     * of those string resources changes these values or stops this class from compiling.
     */
    public static final int notification_action_background = R.string.level_2;
    public static final int notification_bg = R.string.level_3;
    public static final int notification_bg_low = R.string.help_group_search_;
    public static final int notification_bg_low_normal = R.string.any;
    public static final int notification_bg_low_pressed = R.string.help_floating_icon_;
    public static final int notification_bg_normal = R.string.hardware_;
    public static final int notification_bg_normal_pressed = R.string.align_warn_offset;
    public static final int notification_icon_background = R.string.align_warn_result;
    public static final int notification_template_icon_bg = R.string.yes_dangerous;
    public static final int notification_template_icon_low_bg = R.string.vexp;
    public static final int notification_tile_bg = R.string.help_games_protection_;
    public static final int notify_panel_notification_icon_bg = R.string.wrong_float_;
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(int value) {
        final int[] arr = new int[4];
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        for (int length = arr.length, i = 0; i < length; ++i) {
            // Only the mask's low byte survives the & 0xFF on return, so the upper bytes of this
            // literal have no effect on the result.
            arr[i] ^= 0x5D7B48FB;
        }
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
