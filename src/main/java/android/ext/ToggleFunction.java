/*
 * Switches the stored script's state through MainService.processToggle, always passing true, and
 * returns the boolean outcome wrapped by UiHelper.valueOf. ___71 chains scriptOf, toByte and
 * toggle in that order, so the script's flag byte is the key the service receives. Each helper is
 * gated by its own guardValue check and yields null, 0 or false when that gate fails.
 */
package android.ext;

import app.compiler.StreamHelper;

import android.app.UiHelper;
import android.support.v4.database.DatabaseBridge;
import android.support.v4.media.MediaPathHelper;
import android.support.v7.content.res.ResHelper;

import app.shell.CallFrame;
import app.shell.StringDecoder;

final class ToggleFunction extends BaseScriptFunction {

    /**
     * Unlike the gate in ResumeFunction, this one passes when StringDecoder.guardValue() is zero
     * or below; the value argument is forwarded unchanged.
     */
    public static boolean toggle(Object service, byte scriptKey, boolean value) {
        if (StringDecoder.guardValue() <= 0) {
            return ((MainService) service).processToggle(scriptKey, value);
        }
        return false;
    }

    public static Script scriptOf(Object obj) {
        Script script = null;
        if (ResHelper.guardValue() > 0) {
            return ((ToggleFunction) obj).script;
        }
        return script;
    }

    /**
     * The flag is read only when StreamHelper.guardValue() is non-negative; otherwise 0 is
     * returned as the key.
     */
    public static byte toByte(Object obj) {
        byte b = 0;
        if (StreamHelper.guardValue() >= 0) {
            return ((Script) obj).getFlag();
        }
        return b;
    }

    ToggleFunction(Script script) {

        this.script = script;
    }

    @Override
    String ___79() {

        return MediaPathHelper.getName();
    }

    @Override
    protected int ___65() {
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        MainService service = DatabaseBridge.getService();
        boolean result = toggle(service, toByte(scriptOf(this)), true);

        return UiHelper.valueOf(result);
    }
    // Undoes a per-byte XOR mask on the given value
    private static int unmaskInt(int i) {
        return new Object() {
            int n(int i) {
                int[] b = new int[4];
                b[3] = i >> 24 & 0xff;
                b[2] = i >> 16 & 0xff;
                b[1] = i >> 8 & 0xff;
                b[0] = i & 0xff;
                for (int i2 = 0; i2 < b.length; i2++) {
                    b[i2] ^= 0xbda89d26;
                }
                return b[0] & 0xff | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
            }
        }.n(i);
    }
    final Script script;
}
