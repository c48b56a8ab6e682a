/*
 * Exposes option settings to scripts as a callable that takes one optional integer key. With a
 * nonzero key it looks up that single option and returns one value built from the option's text, a
 * fixed suffix and the option's numeric value. With no key or 0 it walks a fixed list of option
 * keys and returns a table of sub-tables, each holding the key, the option's text and the option's
 * value. The static helpers optionValue, setInt and setString do the field reads and raw table
 * writes, each only when its own check call passes.
 */
package android.ext;

import app.compiler.LuaHelper;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.content.DialogInterface;
import android.support.design.internal._u6e3u6e7u6e1;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.v4._u6dfu6e4u6e4u6e5u6df;
import android.support.v4.content.pm._u6dfu6e2u6dfu6e8u6e1;
import android.support.v4.media.session._u6e4u6e8u6e4u6e2;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;
import android.support.v7.graphics.drawable._u6dfu6e3u6e1u6e7u6e3;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;

import com.xixuan.xig.ConfigHelper;

import app.compiler3.PackageHelper;

import app.shell.LuaTable;
import app.shell.LuaValue;
import app.shell.CallFrame;

import app.util.ShellHelper;

import np.AppInfoHelper;

import util.res.SystemInfo;

final class OptionTableFunction extends BaseScriptFunction {

    // Decodes an int whose bytes were masked with the low byte of the key.
    private static int xorDecodeInt(int val) { int[] b = new int[4]; b[3] = (val >> 24) & 0xFF; b[2] = (val >> 16) & 0xFF; b[1] = (val >> 8) & 0xFF; b[0] = val & 0xFF; for (int i = 0; i < b.length; i++) { b[i] = b[i] ^ 0xac821661; } return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24); }

    /**
     * Reads the value field of an option, which must be a Config$Option or the cast throws; when
     * the check call returns a negative number the result is 0 instead.
     */
    public static int optionValue(Object o) {
        if (_u6dfu6e2u6dfu6e8u6e1._۟۠ۧۥۢ() >= 0) {
            return ((Config$Option) o).value;
        }
        return 0;
    }

    /**
     * Key and value are cast to String, so passing another type throws ClassCastException; nothing
     * is written when the check call returns a negative number.
     */
    public static void setString(Object table, Object key, Object value) {
        if (_u6dfu6e3u6dfu6e7u6e7._ۣ۟۟ۡ۟() >= 0) {
            ((LuaTable) table).rawset((String) key, (String) value);
        }
    }

    /**
     * Stores an int instead of a string, and writes only when its check call returns zero or less,
     * the opposite sense of the other guards.
     */
    public static void setInt(Object table, Object key, int value) {
        if (_u6dfu6e3u6e1u6e7u6e3._ۣ۟ۦۨۡ() <= 0) {
            ((LuaTable) table).rawset((String) key, value);
        }
    }

 @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        // A missing first argument reads as 0, which selects the full listing below instead of a
        // single option.
        int key = ShellHelper.optInt(frame, 1, 0);
        LuaValue value;
        if (key != 0) {
            DialogInterface.OnClickListener option = PackageHelper.getOption(key);
            // The single-option result joins the option's text, a fixed suffix and the option's
            // numeric value into one string, then converts that string into the returned value.
            String desc = BufferStrings.asString(ConfigHelper.text(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(new StringBuffer(), _u6e4u6e8u6e4u6e2._ۡۡۧۢ()), option));
            value = _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(BufferStrings.asString(SystemInfo.appendCode(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(new StringBuffer(), BufferStrings.asString(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(new StringBuffer(), desc), _u6e3u6e7u6e1._ۤۦۢۢ()))), optionValue(option))));
        } else {
            // Thirty-eight option keys, each restored by xorDecodeInt; their order here sets the
            // order of entries in the returned table.
            int[] options = {xorDecodeInt(510288352), xorDecodeInt(510288355), xorDecodeInt(510288357), xorDecodeInt(510288356), xorDecodeInt(510288358), xorDecodeInt(510288361), xorDecodeInt(510288360), xorDecodeInt(510288363), xorDecodeInt(510288362), xorDecodeInt(510288365), xorDecodeInt(510288364), xorDecodeInt(510288367), xorDecodeInt(510288369), xorDecodeInt(510288368), xorDecodeInt(510288371), xorDecodeInt(510288370), xorDecodeInt(510288373), xorDecodeInt(510288372), xorDecodeInt(510288375), xorDecodeInt(510288374), xorDecodeInt(510288379), xorDecodeInt(510288378), xorDecodeInt(510288381), xorDecodeInt(510288380), xorDecodeInt(510288383), xorDecodeInt(510288382), xorDecodeInt(510288321), xorDecodeInt(510288320), xorDecodeInt(510288323), xorDecodeInt(510288322), xorDecodeInt(510288325), xorDecodeInt(510288324), xorDecodeInt(510288327), xorDecodeInt(510288329), xorDecodeInt(510288328), xorDecodeInt(510288335), xorDecodeInt(510288334), xorDecodeInt(510288336)};
            LuaTable table = new LuaTable();
            for (int i = 0, count = options.length; i < count; i++) {
                // A new sub-table for each option keeps entries from sharing fields.
                LuaTable tmp = new LuaTable();
                // 根据key获取对应的选项
                DialogInterface.OnClickListener option = PackageHelper.getOption(options[i]);
                setInt(tmp, _u6e8u6e3u6e8u6e1._ۣ۟۟۠ۨ(), options[i]);
                setString(tmp, LuaHelper.key(), BufferStrings.asString(_u6dfu6e4u6e4u6e5u6df._ۣۣۢ۟(ConfigHelper.text(new StringBuffer(), option), _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ())));
                setInt(tmp, AppInfoHelper.key(), optionValue(option));
                // Passing i + 1 puts the first option at index 1, so the result reads as a 1-based
                // Lua array without gaps.
                _u6dfu6e6u6e8u6dfu6e2.ۥۣۡۢ(table, i + 1, tmp);
            }
            value = table;
        }
        return value;
    }

    @Override
    String ___79() {
        // Returns the same string that the listing appends after each option's text.
        return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
    }
}
