/*
 * Ties the Lua io library to a Script: openFile asks the script whether the path may be opened in
 * the given mode, and if so opens a newly prepared cache file in its place, otherwise the
 * requested path, both through the base library.
 */
package android.ext;

import android.app.LuaHelper;
import android.support.c.IoLib;
import android.support.c.IoLib$File;
import android.support.v4.view.ViewStatus;

import app.compiler3.ConfigHelper;

import g.compiler.AppUtils;

import java.io.File;
import java.io.IOException;

import lua.PathUtils;

import util.res.FileUtils;

final class ScriptIoLib extends IoLib {
    final Script script;

    ScriptIoLib(Script script) {
        this.script = script;
    }

    /**
     * XORs each byte with the constant, masked back to eight bits.
     */
    private static int scrambleInt(int value) {
        int[] parts = new int[4];
        parts[3] = value >> 24 & 0xff;
        parts[2] = value >> 16 & 0xff;
        parts[1] = value >> 8 & 0xff;
        parts[0] = value & 0xff;
        for (int i = 0; i < parts.length; i++) {
            parts[i] ^= 0x218d0977;
        }
        return parts[0] & 0xff | (parts[1] & 0xff) << 8 | (parts[2] & 0xff) << 16 | (parts[3] & 0xff) << 24;
    }

    public static Script getScript(Object obj) {
        if (ConfigHelper.level() > 0) {
            return ((ScriptIoLib) obj).script;
        }
        return null;
    }

    /**
     * Returns false without consulting the script when the gate value is negative.
     */
    public static boolean canOpen(Object script, Object path, boolean read) {
        if (LuaHelper.state() >= 0) {
            return ((Script) script).isAllowed((String) path, read);
        }
        return false;
    }

    @Override
    protected IoLib$File openFile(String name, char mode) throws IOException {
        Script script = getScript(this);
        // Only mode 'r' is checked as a read; every other mode is checked as a write.
        boolean reading = mode == 'r';
        boolean canOpen = canOpen(script, name, reading);
        if (canOpen) {
            // a freshly prepared file in the cache directory is opened in place of the requested one
            File file = new File(AppUtils.cacheDir(), StyleSource.baseName());
            FileUtils.prepare(file);
            IoLib$File opened = super.openFile(PathUtils.toPath(file), mode);
            // The file is deleted as soon as the handle is open, so no named copy remains.
            ViewStatus.delete(file);
            return opened;
        }
        return super.openFile(name, mode);
    }
}
