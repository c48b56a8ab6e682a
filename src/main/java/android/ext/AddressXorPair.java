package android.ext;

/**
 * Binds an item to an int xor value. Both fields are final and fixed at construction.
 */
class AddressXorPair {
    final AddressItem item;
    final int xor;

    public AddressXorPair(AddressItem item, int xor) {
        this.item = item;
        this.xor = xor;
    }

    // XORs each byte of the value with the low byte of a fixed key.
    private static int applyMask(int maskedValue) {
        int[] bytes = new int[4];
        bytes[3] = maskedValue >> 24 & 0xff;
        bytes[2] = maskedValue >> 16 & 0xff;
        bytes[1] = maskedValue >> 8 & 0xff;
        bytes[0] = maskedValue & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            // Each byte is XORed with the whole key, but only the low byte survives the & 0xff on
            // return.
            bytes[index] ^= 0xf3a2f2c6;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
