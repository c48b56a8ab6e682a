/*
 * Script function that gets a launch intent from PackageHelper, using the PackageManager from
 * UtilInfo and a helper value for frame index 1. It passes that intent, with another
 * helper-supplied value, to a further helper and returns StringHelper.emptyResult(). The
 * PackageManager is fetched again on each call, and the only state kept is the Script given at
 * construction.
 */
package android.ext;

import app.lib.StringHelper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design._u6e3u6e8u6e3u6e8;
import android.support.v4.os._u6dfu6e7u6e5u6e4u6df;
import android.support.v7.content.res._u6dfu6e2u6dfu6e5u6e5;
import android.support.v7.graphics.drawable._u6dfu6e3u6e1u6e7u6e3;

import core.compiler.PackageHelper;

import app.shell.CallFrame;

import app.utils.UtilInfo;

public final class LaunchIntentFunction extends BaseScriptFunction {
    final Script script;

    LaunchIntentFunction(Script script) {
        this.script = script;
    }

    // XORs every byte of the value with the mask's low byte
    private static int maskBytes(int x) {
        int[] buf = new int[4];
        buf[3] = (x >> 24) & 0xff;
        buf[2] = (x >> 16) & 0xff;
        buf[1] = (x >> 8) & 0xff;
        buf[0] = x & 0xff;

        for (int i = 0; i < buf.length; i++) {
            buf[i] = buf[i] ^ 0x21b6d7c1;

        }

        return buf[0] & 0xff | (buf[1] & 0xff) << 8 | (buf[2] & 0xff) << 16 | (buf[3] & 0xff) << 24;
    }

    /**
     * One matches the single frame index, 1, that ___71 reads.
     */
    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        PackageManager manager = UtilInfo.getPackageManager();
        // Frame index 1 supplies the second argument to getLaunchIntent.
        Intent intent = PackageHelper.getLaunchIntent(manager, _u6dfu6e7u6e5u6e4u6df.ۦۥۢۢ(frame, 1));
        _u6dfu6e3u6e1u6e7u6e3._ۣۣۤۢ(_u6dfu6e2u6dfu6e5u6e5._ۣۨۢۧ(), intent);

        return StringHelper.emptyResult();
    }

    @Override
    String ___79() {
        return _u6e3u6e8u6e3u6e8._۟ۥۣۢۨ();
    }
}
