/*
 * Copies the entries of a service's address list into a caller-supplied list on a worker thread,
 * then passes the shared lock object to a helper while holding that lock. Static accessors read
 * the service's list and this loader's own fields, each only when a guard counter allows it, and
 * return null otherwise.
 */
package android.ext;

import app.compiler.ScriptBridge;

import android.sup.ArrayListResults;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.media.session._u6e2u6e4u6e6u6e1;
import android.support.v4.text.util.u6e5u6e6u6e0u6e8;
import android.support.v7.widget._u6e0u6e1u6e6;

import lua.BState;

import g.compiler.CompilerHelper;

import java.util.ArrayList;

class AddressListLoader implements Runnable {
    private final Object lock;
    private final ArrayList list;
    final ResultItemsFunction function;

    AddressListLoader(ResultItemsFunction function, ArrayList list, Object lock) {
        this.function = function;
        this.list = list;
        this.lock = lock;
    }

    /**
     * Splits v into four bytes, XORs each byte with the constant and keeps only the low eight bits
     * of the result, so only the constant's low byte matters, then rejoins the bytes in their
     * original order.
     */
    private static int unmaskInt(int v) {
        int i, iArr[] = new int[4];
        iArr[3] = (v >> 24) & 0xFF;
        iArr[2] = (v >> 16) & 0xFF;
        iArr[1] = (v >> 8) & 0xFF;
        iArr[0] = (v >> 0) & 0xFF;
        for (i = 0; i < iArr.length; i++) {
            iArr[i] ^= 0xc699ede7;
        }
        return (iArr[0] & 0xFF) | ((iArr[1] & 0xFF) << 8) | ((iArr[2] & 0xFF) << 16) | ((iArr[3] & 0xFF) << 24);
    }

    // The field is only read while the guard value is not positive.
    public static ArrayListResults getAddressList(Object object) {
        int dexFlow = BState.count();
        if (dexFlow <= 0) {
            return ((MainService) object).mAddressList;
        }
        return null;
    }

    public static ArrayList getList(Object object) {
        int dexFlow = _u6e0u6e1u6e6._۟ۤۥ۠ۥ();
        // Returns this loader's list only when the guard value is zero or negative, and null
        // otherwise.
        if (dexFlow <= 0) {
            return ((AddressListLoader) object).list;
        }
        return null;
    }

    public static Object getLock(Object object) {
        int dexFlow = CompilerHelper.count();
        // Unlike the other accessors, this one also returns null when the guard is exactly zero.
        if (dexFlow < 0) {
            return ((AddressListLoader) object).lock;
        }
        return null;
    }

    @Override
    public void run() {
        ArrayListResults results = getAddressList(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ());
        ArrayList list = getList(this);
        // The size is read again on each pass, so the loop follows a source list that grows or
        // shrinks during the copy.
        for (int i = 0; i < ScriptBridge.sizeOf(results); i++) {
            try {
                AddressItem item = _u6e2u6e4u6e6u6e1._ۣۣ۟ۡ۠(results, i, null);
                if (item != null) {
                    ListUtils.add(list, item);
                }
            } catch (IndexOutOfBoundsException e) {
                // entries that vanish during the copy are skipped
            }
        }
        synchronized (getLock(this)) {
            u6e5u6e6u6e0u6e8._۟ۦۦ۟(getLock(this));
        }
    }
}
