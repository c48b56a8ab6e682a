/*
 * Backs the yield entry: all arguments go unchanged to yield on the owning library's globals, and
 * that call's result is returned. The globals are read at call time and not cached here.
 */
package android.support.c;

import app.shell.CallFrame;

final class CoroutineLib$yield extends VarArgFunction {
    private final CoroutineLib library;

    public CoroutineLib$yield(CoroutineLib library) {
        this.library = library;
    }

    @Override
    public CallFrame invoke(CallFrame args) {
        return library.globals.yield( args );
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0x26d7d704;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }
}
