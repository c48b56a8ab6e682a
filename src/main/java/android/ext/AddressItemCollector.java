/*
 * Exposes a script function that turns the service's address list into a Lua table of per-item
 * tables. ___71 gets the list through addressListOf and walks it by index. It keeps only entries
 * for which _u6dfu6e6u6e0u6e4._ۣۣۧۢ(rhs, i) is true, converts each through addressItemValue, and
 * stores the result at consecutive keys starting at 1. Both static helpers read their MainService
 * data only when a guard value passes, so either one can hand back null.
 */
package android.ext;

import app.compiler.ScriptBridge;
import app.compiler.LuaChunkLoader;

import android.sup.ArrayListResults;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.hardware.display._u6dfu6e6u6e0u6e4;
import android.support.v4.internal._u6dfu6e0u6e6u6e6u6e6;
import android.support.v4.media.session._u6e2u6e4u6e6u6e1;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;

import app.shell.CallFrame;
import app.shell.LuaTable;

final class AddressItemCollector extends BaseScriptFunction {
    final Script script;

    AddressItemCollector(Script script) {
        this.script = script;
    }

    @Override
    protected int ___65() {
        return 0;
    }

    // Builds a 1-based table of the listed addresses; entries whose lookup fails are skipped.
    @Override
    public CallFrame ___71(CallFrame args) {
        ArrayListResults rhs = addressListOf(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ());
        LuaTable lhs = new LuaTable();
        int outIndex = 1;
        int i = 0;
        while (true) {
            // The size is read again on each pass, so the bound follows the list if its length
            // changes while the loop runs.
            int size = ScriptBridge.sizeOf(rhs);
            if (i >= size) break;
            try {
                // Positions that fail this check are passed over without using an output key.
                if (_u6dfu6e6u6e0u6e4._ۣۣۧۢ(rhs, i)) {
                    AddressItem item = _u6e2u6e4u6e6u6e1._ۣۣ۟ۡ۠(rhs, i, null);
                    if (item != null) {
                        try {
                            // A null int array goes to Script.addressItemTable as addressBytes, so
                            // the item alone determines the table.
                            _u6dfu6e6u6e8u6dfu6e2.ۥۣۡۢ(lhs, outIndex, addressItemValue(null, item));
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                        // The key advances even when the store throws, so a failed store leaves a
                        // gap instead of shifting later items. For example, if storing the 2nd
                        // kept item fails, the 3rd still lands at key 3.
                        outIndex++;
                    }
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
            i++;
        }
        return lhs;
    }

    @Override
    String ___79() {
        return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
    }

    // Returns null unless the guard value is not positive.
    public static ArrayListResults addressListOf(Object mainService) {
        ArrayListResults arrayListResults = null;
        int guard = _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۨ۠ۡ();
        if (guard <= 0) {
            // The cast runs only on this branch, so an argument that is not a MainService raises
            // ClassCastException only when guard <= 0.
            arrayListResults = ((MainService) mainService).mAddressList;
        }
        return arrayListResults;
    }

    // Returns null unless the guard value is negative.
    public static LuaTable addressItemValue(Object addressBytes, Object addressItem) {
        LuaTable result = null;
        int guard = LuaChunkLoader.state();
        if (guard < 0) {
            result = Script.addressItemTable((int[]) addressBytes, (AddressItem) addressItem);
        }
        return result;
    }

    /**
     * Splits word into four bytes, b[0] lowest through b[3] highest, XORs each with the constant,
     * and packs them back in the same order. The & 0xFF masks mean only the constant's low byte
     * changes the result.
     */
    private static int unmaskWordB(int word) {
        int[] b = new int[4];
        b[3] = (word >> 24) & 0xFF;
        b[2] = (word >> 16) & 0xFF;
        b[1] = (word >> 8) & 0xFF;
        b[0] = word & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] ^= 0x62D81FB0;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }
}
