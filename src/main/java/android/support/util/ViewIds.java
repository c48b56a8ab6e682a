/*
 * Declares twenty-five view IDs for notification parts and text styles as public int constants
 * read directly by callers. The private helper at the end splits an int into bytes, XORs them with
 * a mask and reassembles them, the same routine the other ID classes carry.
 */
package android.support.util;

public final class ViewIds
{
    /**
     * The values rise in the same order the fields are listed, with gaps between them, e.g.
     * action_container 2131230734 is followed by action_divider 2131230736; every value must stay
     * distinct.
     */
    public static final int action_container = 2131230734;
    public static final int action_divider = 2131230736;
    public static final int action_image = 2131230737;
    public static final int action_text = 2131230743;
    public static final int actions = 2131230744;
    public static final int async = 2131230750;
    public static final int blocking = 2131230755;
    public static final int chronometer = 2131230770;
    public static final int forever = 2131230806;
    public static final int icon = 2131230811;
    public static final int icon_group = 2131230812;
    public static final int info = 2131230815;
    public static final int italic = 2131230817;
    public static final int line1 = 2131230822;
    public static final int line3 = 2131230823;
    public static final int normal = 2131230835;
    public static final int notification_background = 2131230836;
    public static final int notification_main_column = 2131230837;
    public static final int notification_main_column_container = 2131230838;
    public static final int right_icon = 2131230853;
    public static final int right_side = 2131230854;
    public static final int text = 2131230898;
    public static final int text2 = 2131230899;
    public static final int time = 2131230905;
    public static final int title = 2131230906;
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(final int value) {
        final int[] arr = new int[4];
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        // For example, a slot holding 0x00 becomes the mask's low byte after this XOR, and a slot
        // already equal to that byte becomes 0x00.
        for (int length = arr.length, i = 0; i < length; ++i) {
            arr[i] ^= 0xC739B051;
        }
        // Each & 0xFF is needed because the XOR above left the mask's upper bits set in every
        // element; without it those bits would spill into neighbouring bytes after shifting.
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
