package android.ext;

class AddressException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class's fields stay
     * the same.
     */
    private static final long serialVersionUID = 5048233518751878881L;

    public AddressException(String message) {
        super(message);
    }

    // XORs each byte of the value with the low byte of a fixed key.
    private static int applyMask(int maskedValue) {
        int[] bytes = new int[4];
        bytes[3] = maskedValue >> 24 & 0xff;
        bytes[2] = maskedValue >> 16 & 0xff;
        bytes[1] = maskedValue >> 8 & 0xff;
        bytes[0] = maskedValue & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x98c3abe8;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
