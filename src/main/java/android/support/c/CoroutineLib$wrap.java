/*
 * Makes a coroutine from a function argument as create does, but returns it inside a
 * CoroutineLib$wrapper instead of as a bare thread.
 */
package android.support.c;

import app.shell.LuaValue;
import app.shell.LuaBase;
import app.shell.LuaThread;

final class CoroutineLib$wrap extends LibFunction {
    private final CoroutineLib library;

    public CoroutineLib$wrap(CoroutineLib library) {
        this.library = library;
    }

    @Override
    public LuaValue call(LuaValue arg) {
        final LuaBase func = arg.checkfunction();
        final LuaThread lua =
                new LuaThread( library.globals, func );
        // The wrapper resumes this thread on each call. When the first result is false it raises
        // the second result as an error, so callers get plain results without a status flag.
        return new CoroutineLib$wrapper(lua);
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0x8ba32d7e;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }
}
