/*
 * Script function that returns a process name as a string value. ___71 asks
 * u6e6u6e2u6e0u6e3._۟ۤۧۧ۟ for a ProcessList.ProcessInfo from the service object. It reads a name
 * from that info through _u6dfu6e4u6e1u6e3u6e8._ۡۦۣۤ and wraps the name with
 * _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠.
 */
package android.ext;

import app.lib.StringHelper;

import android.support.notification.u6e6u6e2u6e0u6e3;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import android.support.v7.widget.helper._u6dfu6e4u6e1u6e3u6e8;

import app.shell.CallFrame;

final class ProcessNameFunction extends BaseScriptFunction {

    /**
     * Same byte-wise XOR as the other unmask helpers but with this constant. Each byte is changed
     * only by the constant's low byte, because of the 0xFF masks.
     */
    private static int unmaskWordE(int word) {
        int[] b = new int[4];
        b[3] = (word >> 24) & 0xFF;
        b[2] = (word >> 16) & 0xFF;
        b[1] = (word >> 8) & 0xFF;
        b[0] = word & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] ^= 0xC895B355;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    @Override
    protected int ___65() {
        return 0;
    }

    @Override
    public CallFrame ___71(CallFrame args) {
        String processName = null;
        ProcessList.ProcessInfo processInfos = u6e6u6e2u6e0u6e3._۟ۤۧۧ۟(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ());
        if (processInfos != null) {
            processName = _u6dfu6e4u6e1u6e3u6e8._ۡۦۣۤ(processInfos);
        }
        // A null info or a null name both fall through to StringHelper.emptyValue(), so a missing
        // name never reaches the wrapper.
        return processName != null ? _u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(processName) : StringHelper.emptyValue();
    }

    @Override
    String ___79() {
        return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
    }
}
