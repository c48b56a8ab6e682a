/*
 * Defines four fixed int IDs for notification and material colors as public constants, plus a
 * private helper that splits an int into four bytes, XORs each with a mask and packs them back.
 */
package android.support.util;

public final class ColorIds {
    public static final int notification_action_color_filter = 2131034207;
    public static final int notification_icon_bg_color = 2131034208;
    public static final int ripple_material_light = 2131034224;
    public static final int secondary_text_default_material_light = 2131034226;
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(int value) {
        final int[] arr = new int[4];
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        for (int length = arr.length, i = 0; i < length; ++i) {
            arr[i] ^= 0x6BF95DE4;
        }
        // The mask's upper bits land in every slot, so the & 0xFF here trims each slot back to one
        // byte before it is shifted into place.
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
