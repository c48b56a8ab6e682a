package android.support.c;

import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell.LuaThread;

final class CoroutineLib$wrapper extends VarArgFunction {
    final LuaThread luathread;

    CoroutineLib$wrapper(LuaThread luathread) {
        this.luathread = luathread;
    }

    @Override
    public CallFrame invoke(CallFrame args) {
        final CallFrame result = luathread.resume(args);
        // When the first result passes the check, result.subargs(2) is returned. Otherwise the second
        // result, turned into a string, is raised through LuaValue.error.
        return result.arg1().toboolean()?
                result.subargs( 2 ):
                LuaValue.error( result.arg( 2 ).tojstring() );
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0xe5cadaf;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }
}
