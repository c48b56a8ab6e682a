/*
 * Backs the resume entry. The first argument must pass checkthread, and every argument from the
 * second on goes to that thread's resume. Its results are returned unchanged, and this object
 * keeps no state.
 */
package android.support.c;

import app.shell.CallFrame;

final class CoroutineLib$resume extends VarArgFunction {
    public CoroutineLib$resume() {
    }

    @Override
    public CallFrame invoke(CallFrame args) {
        return args.checkthread(1).resume(args.subargs(2) );
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0x897ffab3;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }
}
