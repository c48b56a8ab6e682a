/*
 * Pairs two attribute-ID arrays with named index constants: each FontFamily_ or FontFamilyFont_
 * int is a position into the matching array, and both arrays are filled once by the static
 * initializer when the class loads.
 */
package android.support.util;

public final class StyleableIds
{
    /**
     * Indices 0 to 5 follow the six entries of FontFamily in order, e.g.
     * FontFamily_fontProviderQuery = 5 selects 2130903207.
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamilyFont_font = 0;
    public static final int FontFamilyFont_fontStyle = 1;
    public static final int FontFamilyFont_fontWeight = 2;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    
    static {
        // Both arrays hold their IDs in ascending order; inserting an entry shifts every later
        // position, so the index constants above must be renumbered with it.
        FontFamily = new int[] { 2130903202, 2130903203, 2130903204, 2130903205, 2130903206, 2130903207 };
        FontFamilyFont = new int[] { 2130903200, 2130903208, 2130903209 };
    }
    
    // XORs each byte of the value with the mask's low byte and reassembles the int
    private static int unmaskInt(final int value) {
        final int[] arr = new int[4];
        arr[3] = (value >> 24 & 0xFF);
        arr[2] = (value >> 16 & 0xFF);
        arr[1] = (value >> 8 & 0xFF);
        arr[0] = (value & 0xFF);
        for (int length = arr.length, i = 0; i < length; ++i) {
            arr[i] ^= 0xC7310C49;
        }
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }
}
