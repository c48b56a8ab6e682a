/*
 * A script function that maps a table to a new table of encoded longs. ___71 walks every entry of
 * its table argument and turns each value into a long. A nested table goes through Script.toLong
 * with the first of Script.names; anything else goes through LuaChunkLoader.toLong. Each long is
 * encoded by StringDecoderA and stored in the new table.
 */
package android.ext;

import app.RuntimeState;

import app.compiler.AppInfoHelper;
import app.compiler.LuaChunkLoader;

import android.arch.cache.ScriptHelper;
import android.fix.FixHelper;
import android.fix.FixStatus;
import android.support.design.IdSource;
import android.support.design.widget.WidgetHelper;
import android.support.notification.NetworkUtils;
import android.support.v4.accessibilityservice.ByteStreamUtils;
import android.support.v4.accessibilityservice.LuaBridgeUtils;
import android.support.v4.database.DatabaseBridge;
import android.support.v4.net.EmptyStringSource;
import android.support.v4.util.UtilHelper;
import android.support.v7.appcompat.AppCompatHelper;
import android.support.v7.content.res.ResHelper;
import android.support.v7.text.StreamResourceUtils;
import android.support.v7.view.menu.CountSource;

import lua.BState;

import app.shell.CallFrame;
import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.TableIterator;
import app.shell.LuaTable;

import app.util.StringDecoderA;

final class HexAddressesFunction extends BaseScriptFunction {

    public static LuaString[] getStrings() {
        // Returns Script.names while the guard value is zero or above, and null otherwise.
        if (ResHelper.guardValue() >= 0) {
            return Script.names;
        }
        return null;
    }

    public static long computeLong(Object obj, Object obj2) {
        long j = 0;
        // When the guard is negative, no conversion happens and 0 is returned. obj must be a
        // LuaTable and obj2 a LuaValue, or the casts throw.
        if (UtilHelper.guardValue() >= 0) {
            return Script.toLong((LuaTable) obj, (LuaValue) obj2);
        }
        return j;
    }



    HexAddressesFunction(Script script) {

        this.script = script;
    }

    @Override
    String ___79() {

        return EmptyStringSource.getName();
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame frame)
    {
        LuaTable result = NetworkUtils.checkTable(frame, 1);
        LuaTable total = new LuaTable();
        // Every entry of the argument yields one entry of total, so the argument's array length
        // sizes the new table up front.
        RuntimeState.presize(total, FixHelper.getArrayLength(result), DatabaseBridge.getHashLength(total));

        // The same first name is passed to every nested-table conversion in the loop.
        LuaString str = getStrings()[0];
        TableIterator matcher = StreamResourceUtils.iterator(result);
        do
        {
            // The loop ends when the iterator has no further entry, so an empty argument returns
            // an empty table.
            if (!ByteStreamUtils.next(matcher)) {
                break;
            }

            LuaValue key = IdSource.value(matcher);
            long l;
            // Nested tables are reduced to a single number first
            if (BState.accepts(key))
            {
                l = computeLong(ScriptHelper.checkTable(key), str);
            }
            else
            {
                l = LuaChunkLoader.toLong(key);
            }

            // A nonzero index sends the encoded value to that integer slot. For zero, it is stored
            // raw under the key FixStatus.read gives.
            int t = AppInfoHelper.nextIndex(matcher);
            if (t != 0)
            {
                WidgetHelper.set(total, t, CountSource.toValue(AppCompatHelper.toBytes(StringDecoderA.encode(l))));
                continue;
            }
            LuaBridgeUtils.rawset(total, FixStatus.read(matcher), CountSource.toValue(AppCompatHelper.toBytes(StringDecoderA.encode(l))));
        } while (true);
        return total;
    }
    // Undoes a per-byte XOR mask on the given value
    private static int unmaskInt(int i) {
        // Only the constant's low byte survives the & 0xff, so applying this twice gives back i.
        return new Object() {
            int n(int i) {
                int[] b = new int[4];
                b[3] = i >> 24 & 0xff;
                b[2] = i >> 16 & 0xff;
                b[1] = i >> 8 & 0xff;
                b[0] = i & 0xff;
                for (int i2 = 0; i2 < b.length; i2++) {
                    b[i2] ^= 0x8ecd162e;
                }
                return b[0] & 0xff | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
            }
        }.n(i);
    }
    final Script script;
}
