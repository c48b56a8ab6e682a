/*
 * A script function with no arguments that returns a Lua table of the addresses of the checked
 * rows in the memory list adapter. ___71 takes an object from _u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ, gets
 * its mMemListAdapter through adapterOf, reads the check flags through checksOf, and stores the
 * address from addrOf for each checked row. Each of these three accessors consults its own guard
 * value before touching the object, and returns null or 0 when its guard says no. The registered
 * name comes from _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ.
 */
package android.ext;

import app.compiler.LuaChunkLoader;

import android.support.notification._u6e1u6e1u6e0u6e4;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.text.util.u6e5u6e6u6e0u6e8;
import android.support.v4.util._u6dfu6e0u6dfu6dfu6df;

import app.shell.CallFrame;
import app.shell.LuaTable;

/**
 * Builds a table of the addresses of the rows that are checked.
 */
final class CheckedAddressesFunction extends BaseScriptFunction {
    final Script script;

    CheckedAddressesFunction(Script script) {
        this.script = script;
    }

    private static int unmaskInt(int v) {
        int i, iArr[] = new int[4];
        iArr[3] = (v >> 24) & 0xFF;
        iArr[2] = (v >> 16) & 0xFF;
        iArr[1] = (v >> 8) & 0xFF;
        iArr[0] = (v >> 0) & 0xFF;
        for (i = 0; i < iArr.length; i++) {
            iArr[i] ^= 0x95479023;
        }
        return (iArr[0] & 0xFF) | ((iArr[1] & 0xFF) << 8) | ((iArr[2] & 0xFF) << 16) | ((iArr[3] & 0xFF) << 24);
    }

    // The checks are only read while the guard value is not positive.
    public static boolean[] checksOf(Object o) {
        int i = u6e5u6e6u6e0u6e8._ۣۣ۟ۨ۟();
        if (i <= 0) {
            return ((MemoryContentAdapter) o).getChecks();
        }
        return null;
    }

    @Override
    protected int ___65() {
        // The function reads no arguments and works only on the adapter's state.
        return 0;
    }

    /**
     * When the guard is positive this returns 0L, and that value is stored as the address.
     */
    public static long addrOf(Object o, int n) {
        // This guard comes from LuaChunkLoader.count, and a value of zero or less lets getAddr run
        // for row n.
        int i = LuaChunkLoader.count();
        if (i <= 0) {
            return ((MemoryContentAdapter) o).getAddr(n);
        }
        return 0L;
    }

    public static MemoryContentAdapter adapterOf(Object o) {
        int i = _u6e1u6e1u6e0u6e4._۟ۧ۟ۡۧ();
        // The adapter is returned only while this guard is positive, but the checks and addresses
        // need theirs to be non-positive.
        if (i > 0) {
            return ((MainService) o).mMemListAdapter;
        }
        return null;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        MemoryContentAdapter adapter = adapterOf(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ());
        boolean[] checks = checksOf(adapter);
        LuaTable result = new LuaTable();
        // checked rows are stored under consecutive indexes starting at 1
        int index = 1;
        // Only the number of checked rows moves the index forward. Checks {true,false,true} store
        // row 0 under 1 and row 2 under 2.
        for (int i = 0; i < checks.length; i++) {
            if (checks[i]) {
                try {
                    // The address goes through _u6dfu6e0u6dfu6dfu6df._ۨ۟ۢۥ before
                    // _u6dfu6e6u6e8u6dfu6e2.ۥۣۡۢ stores it under index.
                    _u6dfu6e6u6e8u6dfu6e2.ۥۣۡۢ(result, index,
                            _u6dfu6e0u6dfu6dfu6df._ۨ۟ۢۥ(addrOf(adapter, i)));
                } catch (IndexOutOfBoundsException e) {
                    // a row that is no longer present keeps its index empty
                }
                // The increment sits outside the try, so a row that fails still uses up its index;
                // with checks {true, true} and row 0 gone, key 1 stays empty and row 1 goes under
                // key 2.
                index++;
            }
        }
        return result;
    }

    @Override
    String ___79() {
        return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
    }
}
