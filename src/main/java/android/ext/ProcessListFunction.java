/*
 * Builds a Lua table listing running processes for a script call. ___71 fetches the process list
 * from PackageHelper and walks it with an iterator. For each ProcessInfo it creates an entry
 * table, fills two string fields through setField, and stores the entry under the next integer
 * key. A null list yields ResCache.getEmpty() instead of a table.
 */
package android.ext;

import android.app.PackageHelper;
import android.fix.FixStatus;
import android.support.constraint.ConstraintStrings;
import android.support.design.widget.DesignWidgetUtils;
import android.support.transition.TransitionFlags;
import android.support.v4.database.DatabaseStringTable;
import android.support.v4.math.LuaInterop;
import android.support.v4.view.accessibility.AccessibilityState;
import android.support.v7.content.res.ResCache;

import app.compiler3.SystemInfo;

import app.shell.CallFrame;
import app.shell.LuaTable;

import app.lib2.LuaScriptHelper;

import app.util.StringDecoderB;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class ProcessListFunction extends BaseScriptFunction {
    // XORs each byte of the value with the low byte of the key.
    private static int decodeInt(int n) {
        // Splits n into four bytes, least significant at index 0, so each byte is transformed on
        // its own and reassembled in the same order.
        int[] a = new int[4];
        a[3] = (n >> 24) & 255;
        a[2] = (n >> 16) & 255;
        a[1] = (n >> 8) & 255;
        a[0] = (n >> 0) & 255;
        for (int i = 0; i < a.length; i++) {
            a[i] = a[i] ^ 0xf9bda94f;
        }
        // Masking each element with 255 drops the high bits that the full-width XOR key sets, so
        // no byte spills into its neighbours.
        return a[0] & 255 | (a[1] & 255) << 8 | (a[2] & 255) << 16 | (a[3] & 255) << 24;
    }

    public static void setField(Object obj, Object obj2, Object obj3) {
        // The field is written only while AccessibilityState.getState() is positive; otherwise the
        // entry stays without it.
        if (AccessibilityState.getState() > 0) {
            ((LuaTable) obj).rawset((String) obj2, (String) obj3);
        }
    }

    @Override // android.ext.BaseScriptFunction
    protected int ___65() {
        return 0;
    }

    @Override // android.ext.BaseScriptFunction
    public CallFrame ___71(CallFrame frame) {
        LuaTable t = new LuaTable();
        List processList = PackageHelper.getProcessList();
        // A null list returns ResCache.getEmpty(), while an empty non-null list returns the fresh,
        // empty t.
        if (processList == null) {
            return ResCache.getEmpty();
        }
        // Keys start at 1 and rise once per entry, giving gapless Lua-style indices; three
        // processes become t[1], t[2] and t[3].
        int i = 1;
        Iterator it = LuaScriptHelper.iterate((Collection) processList);
        while (LuaInterop.hasNext(it)) {
            ProcessList.ProcessInfo info = (ProcessList.ProcessInfo) DatabaseStringTable.next(it);
            LuaTable entry = new LuaTable();
            // The two keys come from TransitionFlags.keyName() and StringDecoderB.keyValue(), and
            // the values are read from info.
            setField(entry, TransitionFlags.keyName(), FixStatus.getName(info));
            setField(entry, StringDecoderB.keyValue(), SystemInfo.getValue(info));
            DesignWidgetUtils.put(t, i, entry);
            i++;
        }
        return t;
    }

    @Override // android.ext.BaseScriptFunction
    String ___79() {
        return ConstraintStrings.sourceName();
    }
}
