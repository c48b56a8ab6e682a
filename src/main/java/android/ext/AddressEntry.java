/*
 * Pairs a memory address with a flags value and orders entries by address only; a helper XOR-masks
 * an int byte by byte.
 */
package android.ext;

class AddressEntry implements Comparable<AddressEntry> {
    long address;
    int flags;

    public AddressEntry(long address, int flags) {
        this.address = address;
        this.flags = flags;
    }

    @Override
    public int compareTo(AddressEntry rhs) {
        long lhsA = address;
        long rhsA = rhs.address;
        // Signed comparison, so an address with the top bit set sorts first; flags are ignored, so
        // equal addresses with different flags compare as 0.
        return lhsA < rhsA ? -1 : lhsA == rhsA ? 0 : 1;
    }

    // XORs each byte of the value with the low byte of a fixed key.
    private static int applyMask(int maskedValue) {
        int[] bytes = new int[4];
        bytes[3] = maskedValue >> 24 & 0xff;
        bytes[2] = maskedValue >> 16 & 0xff;
        bytes[1] = maskedValue >> 8 & 0xff;
        bytes[0] = maskedValue & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x8029e07c;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
