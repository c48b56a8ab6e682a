package android.ext;

/**
 * Pairs an address array with a flags array. The constructor leaves allFlags at its default of 0.
 */
class AddressFlags {
    long[] address;
    int allFlags;
    int[] flags;

    public AddressFlags(long[] address, int[] flags) {
        this.address = address;
        this.flags = flags;
    }

    // XORs each byte of the value with the low byte of a fixed key.
    private static int applyMask(int maskedValue) {
        int[] bytes = new int[4];
        bytes[3] = maskedValue >> 24 & 0xff;
        bytes[2] = maskedValue >> 16 & 0xff;
        bytes[1] = maskedValue >> 8 & 0xff;
        bytes[0] = maskedValue & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x487c2729;
        }
        // Applying this twice gives back the original value, since XOR with the same byte undoes
        // itself.
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
