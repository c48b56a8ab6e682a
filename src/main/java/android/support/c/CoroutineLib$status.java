/*
 * Backs the status entry: the single argument must pass checkthread, and its getStatus() result is
 * wrapped by LuaValue.valueOf. It needs no library reference because it reads no globals.
 */
package android.support.c;

import app.shell.LuaValue;

final class CoroutineLib$status extends LibFunction {
    public CoroutineLib$status() {
    }

    @Override
    public LuaValue call(LuaValue arg) {
        return LuaValue.valueOf(arg.checkthread().getStatus());
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0xa824655;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }
}
