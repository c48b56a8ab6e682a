/*
 * Resumes the script this function was built with by handing the script's flag byte to
 * MainService.processResume, then returns the boolean outcome wrapped by UiHelper.valueOf. ___71
 * runs a fixed chain: scriptOf reads the stored script, toByte turns it into its flag, and resume
 * delegates to the service. Each step is gated by its own guardValue check and falls back to null,
 * 0 or false when that gate fails.
 */
package android.ext;

import android.app.UiHelper;
import android.fix.FixHelper;
import android.support.v4.content.pm.ContentPmGate;
import android.support.v4.database.DatabaseBridge;
import android.support.v4.util.UtilHelper;

import common.CounterHelper;

import app.shell.CallFrame;

final class ResumeFunction extends BaseScriptFunction {

    /**
     * Delegates only when ContentPmGate.guardValue() is zero or more; otherwise it reports false
     * without touching the service.
     */
    public static boolean resume(Object service, byte scriptKey) {
        if (ContentPmGate.guardValue() >= 0) {
            return ((MainService) service).processResume(scriptKey);
        }
        return false;
    }

    public static Script scriptOf(Object obj) {
        Script script = null;
        if (CounterHelper.guardValue() < 0) {
            return ((ResumeFunction) obj).script;
        }
        return script;
    }

    public static byte toByte(Object obj) {
        byte b = 0;
        if (UtilHelper.guardValue() > 0) {
            return ((Script) obj).getFlag();
        }
        return b;
    }

    ResumeFunction(Script script) {

        this.script = script;
    }

    @Override
    String ___79() {

        return FixHelper.getName();
    }

    @Override
    protected int ___65() {
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {

        // The service is fetched from DatabaseBridge on every call rather than being kept in a
        // field.
        MainService service = DatabaseBridge.getService();
        boolean result = resume(service, toByte(scriptOf(this)));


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
                    b[i2] ^= 0xbb8fa5f4;
                }
                return b[0] & 0xff | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
            }
        }.n(i);
    }
    /**
     * Fixed at construction; scriptOf is the only reader shown.
     */
    final Script script;

}
