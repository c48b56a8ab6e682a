/*
 * Exposes a script function that turns the service's saved list into a Lua table of per-item
 * tables. ___71 passes the list from savedListOf through _u6e1u6e4u6e4u6e2._۟ۢۤ۟۠ to get a
 * LongSparseArrayChecked. It walks that array by index and keeps positions that
 * UtilStrings.checked accepts. It converts each non-null SavedItem through savedItemToInt and
 * stores it at consecutive keys starting at 1. The two static helpers use opposite guard tests:
 * savedListOf needs a positive guard, and savedItemToInt needs a non-positive one.
 */
package android.ext;

import android.sup.LongSparseArrayChecked;
import android.support.notification._u6dfu6e2u6e2u6e4;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.graphics.drawable._u6e1u6e4u6e4u6e2;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.math._u6dfu6e7u6e1u6e4u6e1;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v7.cardview._u6e2u6dfu6e0u6df;
import android.support.v7.text._u6dfu6e7u6e0u6e7u6e4;

import app.shell.CallFrame;
import app.shell.LuaTable;

import app.utils.UtilStrings;

final class SavedItemCollector extends BaseScriptFunction {

    /**
     * Byte-wise XOR of word with the constant, rebuilt low byte first. The 0xFF masks leave only
     * the constant's low byte in effect.
     */
    private static int unmaskWordA(int word) {
        int[] b = new int[4];
        b[3] = (word >> 24) & 0xFF;
        b[2] = (word >> 16) & 0xFF;
        b[1] = (word >> 8) & 0xFF;
        b[0] = word & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] ^= 0x8A98820E;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }
    final Script script;

    SavedItemCollector(Script script) {
        this.script = script;
    }

    @Override
    protected int ___65() {
        return 0;
    }

    // Builds a 1-based table of the saved items; entries whose lookup fails are skipped.
    @Override
    public CallFrame ___71(CallFrame args) {
        LongSparseArrayChecked adapter = _u6e1u6e4u6e4u6e2._۟ۢۤ۟۠(savedListOf(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ()));
        LuaTable items = new LuaTable();
        int outIndex = 1;
        int i = 0;
        while (true) {
            // The count is read again each pass, so the bound tracks the array if it changes
            // during the walk.
            int count = _u6e2u6dfu6e0u6df._۟ۦۣۣۨ(adapter);
            if (i >= count) break;
            try {
                if (UtilStrings.checked(adapter, i)) {
                    // The element is cast to SavedItem before the null test, so a non-null element
                    // of another type throws ClassCastException, which the catch below does not
                    // handle.
                    SavedItem item = (SavedItem) _u6dfu6e7u6e0u6e7u6e4._۟۟ۨ۠ۡ(adapter, i);
                    if (item != null) {
                        try {
                            _u6dfu6e6u6e8u6dfu6e2.ۥۣۡۢ(items, outIndex, savedItemToInt(item));
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                        // The key advances even if the store threw, leaving a gap. For example, a
                        // failure on key 2 still puts the next kept item at key 3.
                        outIndex++;
                    }
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
            i++;
        }
        return items;
    }

    @Override
    String ___79() {
        return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
    }

    // Returns null unless the guard value is positive.
    public static SavedListAdapter savedListOf(Object service) {
        SavedListAdapter savedListAdapter = null;
        int guard = _u6dfu6e7u6e1u6e4u6e1._ۣ۟ۤۢۧ();
        if (guard > 0) {
            // The cast to MainService happens only on this branch.
            savedListAdapter = ((MainService) service).savedList;
        }
        return savedListAdapter;
    }

    // Returns null unless the guard value is not positive.
    public static LuaTable savedItemToInt(Object savedItem) {
        LuaTable result = null;
        int guard = _u6dfu6e2u6e2u6e4._۠ۢۥۧ();
        if (guard <= 0) {
            // Conversion happens only on this branch, so a non-SavedItem argument throws
            // ClassCastException only when guard <= 0.
            result = Script.savedItemTable((SavedItem) savedItem);
        }
        return result;
    }
}
