/*
 * Backs the library entry that makes a new LuaThread from a function argument. It reads the owning
 * CoroutineLib's globals each time it is called, not at construction, so every thread gets the
 * globals the library holds at that moment.
 */
package android.support.c;

import app.shell.LuaValue;
import app.shell.LuaThread;

final class CoroutineLib$create extends LibFunction {
    /**
     * Owning library. CoroutineLib.call sets its globals field before it builds this object.
     */
    private final CoroutineLib library;

    public CoroutineLib$create(CoroutineLib library) {
        this.library = library;
    }

    @Override
    public LuaValue call(final LuaValue arg) {

        return new LuaThread(library.globals, arg.checkfunction());
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0x236384b9;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }
}
