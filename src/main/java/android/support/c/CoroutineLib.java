/*
 * Installs a coroutine table into a Lua environment. call saves the environment's globals, then
 * builds one object of each CoroutineLib$ function class shown. It stores each object in a new
 * table under a decoded name and under Script.alias of that name, and then stores the table in env
 * the same two ways. Four of those objects hold this instance and read its globals field when
 * invoked, so call must run before they are used.
 */
package android.support.c;

import android.ext.Script;
import android.support.util.Globals;

import app.shell.LuaValue;
import app.shell.LuaTable;

public class CoroutineLib extends TwoArgFunction {

    /**
     * Character data for every name used in call. Each name is a slice decoded with its own key,
     * and the slices used in call run back to back over all 72 entries.
     */
    private static short encodedStrings[] = {23429,23444,23427,23431,
            23442,23427,31016,31039,31017,31023,31031,31039,
            28182,28177,28170,28170,28173,28170,28163,31200,31207,
            31218,31207,31206,31200,24906,24922,24918,24927,24919,
            27094,27091,27072,27089,30276,30280,30293,30280,30290,
            30291,30286,30281,30274,32593,32576,32578,32586,32576,
            32582,32580,24510,24495,24493,24485,24495,24489,24491,
            30509,30510,30496,30501,30500,30501,27484,27472,27469,
            27472,27466,27467,27478,27473,27482};

    // XOR-decodes the slice [a, b) of encodedStrings with key c
    private static String decodeString(int a, int b, int c) {
        // The result has b - a chars, so decodeString(0, 6, k) yields six, each entry XORed with
        // k. a greater than b throws on the array size, and b past 72 throws on the index.
        char[] ca = new char[b - a];
        for (int i = 0; i < (b - a); i++) {
            ca[i] = (char) (encodedStrings[a + i] ^ c);
        }
        return new String(ca);
    }

    // XORs every byte of n with the low byte of the mask
    private static int flipIntBytes(int n) {
        int[] arr = {0, 0, 0, 0};
        arr[3] = n >> 24 & 0xFF;
        arr[2] = n >> 16 & 0xFF;
        arr[1] = n >> 8 & 0xFF;
        arr[0] = n & 0xFF;

        for (int i = 0; i < arr.length; i++)
            arr[i] = arr[i] ^ 0x62f230b0;

        return arr[0] & 0xFF |
                (arr[1] & 0xFF) << 8 |
                (arr[2] & 0xFF) << 16 |
                (arr[3] & 0xFF) << 24;
    }

    /**
     * Set by call from env.checkglobals(). It stays null until then.
     */
    Globals globals;

    static int coroutine_count = 0;

    @Override
    public LuaValue call(LuaValue arg1, LuaValue env) {
        // Set before any function object is built, because create, running, yield and wrap read it
        // back through this reference.
        globals = env.checkglobals();
        LuaTable coroutine = new LuaTable();
        // every entry is registered under its name and under Script's alias for that name
        String name = decodeString(0, 6, 23526);
        CoroutineLib$create create = new CoroutineLib$create(this);
        coroutine.set(name, create);
        coroutine.set(Script.alias(name), create);
        name = decodeString(6, 12, 31066);
        CoroutineLib$resume resume = new CoroutineLib$resume();
        coroutine.set(name, resume);
        coroutine.set(Script.alias(name), resume);
        name = decodeString(12, 19, 28260);
        CoroutineLib$running running = new CoroutineLib$running(this);
        coroutine.set(name, running);
        coroutine.set(Script.alias(name), running);
        name = decodeString(19, 25, 31123);
        CoroutineLib$status status = new CoroutineLib$status();
        coroutine.set(name, status);
        coroutine.set(Script.alias(name), status);
        name = decodeString(25, 30, 24883);
        CoroutineLib$yield yield = new CoroutineLib$yield(this);
        coroutine.set(name, yield);
        coroutine.set(Script.alias(name), yield);
        name = decodeString(30, 34, 27041);
        CoroutineLib$wrap wrap = new CoroutineLib$wrap(this);
        coroutine.set(name, wrap);
        coroutine.set(Script.alias(name), wrap);
        name = decodeString(34, 43, 30247);
        env.set(name, coroutine);
        env.set(Script.alias(name), coroutine);
        // When the value read from env is not nil, the same table is also stored one
        // level deeper, through two chained gets.
        if (!env.get(decodeString(43, 50, 32545)).isnil())
            env.get(decodeString(50, 57, 24526)).get(decodeString(57, 63, 30529)).set(decodeString(63, 72, 27455), coroutine);
        // The table is also returned, so the caller gets the same object that was stored in env.
        return coroutine;
    }

}
