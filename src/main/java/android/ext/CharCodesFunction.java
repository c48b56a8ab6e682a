/*
 * A script function that reads one string argument and answers with a Lua table filled from an int
 * array derived from that string. ___71 first compares the text with the fixed string from
 * _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ and returns StringHelper.defaultValue on a match. Otherwise
 * _u6dfu6e5u6e7u6e5u6e5._ۤۦ۟ۥ produces the ints, the table and the count go to
 * _u6dfu6e7u6dfu6e5u6e5._۟ۦۥۥۣ, and each int is converted and stored. The name comes from
 * _u6dfu6e0u6e7u6e8u6e2._۟ۤۡۢۤ.
 */
package android.ext;

import app.lib.StringHelper;

import android.fix._u6dfu6e0u6e7u6e8u6e2;
import android.support.crypto._u6dfu6e2u6e2u6e2u6e0;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.v4._u6dfu6e5u6e7u6e5u6e5;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;

import app.shell.CallFrame;
import app.shell.LuaTable;

import app.lib2.StringMatcher;

/**
 * Converts a string argument into a table of integer values.
 */
final class CharCodesFunction extends BaseScriptFunction {

    final Script script;


    CharCodesFunction(final Script script) {
        this.script = script;

    }

    /**
     * Applies an XOR mask to each byte of the value.
     */
    private static int xorBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0xfbb7a157;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(final CallFrame frame) {
        String text = _u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ(frame, 1);

        // The string compared here is the same one that CheckedAddressesFunction returns as its
        // registered name.
        if (StringMatcher.matches(text, _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ())) {
            return StringHelper.defaultValue();
        }

        int[] codes = _u6dfu6e5u6e7u6e5u6e5._ۤۦ۟ۥ(text);
        LuaTable table = new LuaTable();
        _u6dfu6e7u6dfu6e5u6e5._۟ۦۥۥۣ(table, codes.length);

        // Lua tables are 1-based.
        for (int index = 0; index < codes.length; index++) {
            // For example, codes {104, 105} put the converted 104 under key 1 and the converted
            // 105 under key 2.
            _u6dfu6e6u6e8u6dfu6e2.ۥۣۡۢ(table, index + 1, _u6dfu6e2u6e2u6e2u6e0._ۣ۠ۡۨ(codes[index]));
        }

        return table;
    }

    @Override
    String ___79() {
        return _u6dfu6e0u6e7u6e8u6e2._۟ۤۡۢۤ();
    }

}
