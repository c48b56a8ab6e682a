/*
 * Reports the thread that the owning library's globals mark as running, as two results: the thread
 * and a boolean that is true when it is the main thread.
 */
package android.support.c;

import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell.LuaThread;

final class CoroutineLib$running extends VarArgFunction {
    private final CoroutineLib library;

    public CoroutineLib$running(CoroutineLib library) {
        this.library = library;
    }

    @Override
    public CallFrame invoke(CallFrame args) {
        // Read when called rather than cached, so the answer follows the running thread at that
        // moment. Arguments are ignored.
        final LuaThread r = library.globals.running;
        return LuaValue.varargsOf( r, LuaValue.valueOf( r.isMainThread() ) );
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0x380120ef;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }
}
