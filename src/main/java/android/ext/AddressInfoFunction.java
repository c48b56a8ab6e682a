/*
 * Implements a script function that builds an address from the call frame, reads the value stored
 * there and returns a table describing it. ___71 combines helper results for frame indices 1 to 3
 * into an address and trims it to its low 32 bits. It then asks the service's daemon manager for
 * the value at that address with a width of 32 and formats the result using the value type from
 * index 4. The formatted text is shortened when a helper comparison is positive. It is stored in a
 * fresh table with a number derived from an AddressItem and the value type, and that table is
 * handed with 1 and the result table to a final helper. The static helpers perform the casts that
 * these table and service calls need.
 */
package android.ext;

import android.app._u6e4u6e7u6dfu6e8;
import android.internal._u6e3u6e6u6e4;
import android.support.a._u6dfu6e4u6e8u6e2u6e2;
import android.support.notification._u6dfu6e2u6e2u6e4;
import android.support.design.internal._u6e3u6e7u6e1;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.v4.content._u6e3u6e2u6e8u6e6;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.media.app._u6dfu6e6u6e1u6dfu6e2;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.text.util.u6e5u6e6u6e0u6e8;
import android.support.v4.view.accessibility._u6dfu6dfu6e6u6e2u6e1;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;
import android.support.v7.content.res._u6e0u6e6u6e7u6e2;
import android.support.v7.util._u6dfu6dfu6e1u6e5u6e7;

import app.compiler3.SystemInfo;

import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell.LuaTable;

import np.AppInfoHelper;

import safe.NameTable;

import app.scripting.LuaStrings;

final class AddressInfoFunction extends BaseScriptFunction {
    // XORs every byte of the value with the mask's low byte
    private static int maskBytes(int x) {
        int[] buf = new int[4];
        buf[3] = (x >> 24) & 0xff;
        buf[2] = (x >> 16) & 0xff;
        buf[1] = (x >> 8) & 0xff;
        buf[0] = x & 0xff;

        for (int i = 0; i < buf.length; i++) {
            buf[i] = buf[i] ^ 0x261f47db;

        }

        return buf[0] & 0xff | (buf[1] & 0xff) << 8 | (buf[2] & 0xff) << 16 | (buf[3] & 0xff) << 24;
    }

    /**
     * Casts table to LuaTable and key to String before rawset, so any other argument types throw
     * ClassCastException. rawSetInt and rawSetValue do the same, and rawSetValue also casts value
     * to LuaValue.
     */
    public static void rawSetDouble(Object table, Object key, double value) {
        LuaTable luaTable = (LuaTable) table;
        String keyString = (String) key;
        luaTable.rawset(keyString, value);

    }

    /**
     * Reads mDaemonManager directly from the service; serviceObj must be a MainService or the cast
     * throws.
     */
    public static MessageSender getDaemonManager(Object serviceObj) {
        MainService service = (MainService) serviceObj;
        return service.mDaemonManager;

    }

    public static void rawSetInt(Object table, Object key, int value) {
        LuaTable luaTable = (LuaTable) table;
        String keyString = (String) key;
        luaTable.rawset(keyString, value);

    }

    public static void rawSetValue(Object table, Object key, Object value) {
        LuaTable luaTable = (LuaTable) table;
        String keyString = (String) key;
        LuaValue luaValue = (LuaValue) value;
        luaTable.rawset(keyString, luaValue);

    }


    /**
     * Forwards address and bits unchanged to queryAddressValue; ___71 always passes 32.
     */
    public static long readLong(Object sender, long address, int bits) {
        MessageSender messageSender = (MessageSender) sender;
        return messageSender.queryAddressValue(address, bits);

    }

    /**
     * Four matches the frame indices 1 through 4 that ___71 reads.
     */
    @Override
    protected int ___65() {
        return 4;
    }

    @Override
    String ___79() {
        return NameTable.addressInfoName();
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        // The +30L and -30L cancel, so the address is the helper result built from indices 1 and 2
        // plus the long obtained for index 3. Any part above 32 bits is removed by the next
        // statement.
        long keyAddress = _u6e3u6e2u6e8u6e6._۟ۦۦۨ۠(_u6dfu6e6u6e1u6dfu6e2._ۣ۟ۧۧۧ(_u6dfu6dfu6e1u6e5u6e7._ۢۡ۟ۨ(
                _u6dfu6e2u6e2u6e4._۟ۢۥۦۡ(frame, 1), _u6e8u6e3u6e8u6e1._۟ۥ۠ۢۨ(frame, 2)), AppInfoHelper.addrIdxStr()))
                + 30L + _u6e3u6e6u6e4._۟ۤۢ۠۟(frame, 3) - 30L;

        // keep only the low 32 bits
        keyAddress = (~4294967295L ^ keyAddress) & keyAddress;

        int valueType = _u6e8u6e3u6e8u6e1._۟ۥ۠ۢۨ(frame, 4);

        // The daemon read uses the trimmed address, so it only receives values from 0 to
        // 0xFFFFFFFF.
        long keyValue = readLong(getDaemonManager(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ()), keyAddress, 32);

        AddressItem addrInfo = new AddressItem(keyAddress, keyValue, 4);
        String info = _u6e0u6e6u6e7u6e2.ۥۣۧۢ(keyAddress, keyValue, valueType);

        // Shortening happens only when the comparison helper returns a positive number; otherwise
        // info is stored as produced.
        if (_u6e3u6e7u6e1._ۢۧ۠۠(info, _u6dfu6dfu6e6u6e2u6e1._ۣ۟ۧ۟ۢ()) > 0) {
            info = LuaStrings.shorten(info, _u6dfu6dfu6e6u6e2u6e1._ۣ۟ۧ۟ۢ(), _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ());
        }

        LuaTable addrRes = new LuaTable();
        LuaTable ret = new LuaTable();

        rawSetDouble(addrRes, SystemInfo.maskWidth(), u6e5u6e6u6e0u6e8._۟ۥۢۥۦ(addrInfo));

        rawSetInt(addrRes, _u6e4u6e7u6dfu6e8._۟ۥۦۢ۠(), valueType);
        // The AppInfoHelper.addrIdxStr() string used in the address sum is reused here as the key
        // for the converted info.
        rawSetValue(addrRes, AppInfoHelper.addrIdxStr(), _u6dfu6e4u6e8u6e2u6e2.toLuaNumber(info));

        _u6dfu6e6u6e8u6dfu6e2.ۥۣۡۢ(ret, 1, addrRes);

        return ret;
    }
}
