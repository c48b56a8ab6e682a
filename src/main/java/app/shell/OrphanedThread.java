/*
 * Defines an unchecked throwable whose message is fetched from LuaBridge when each instance is
 * built; it holds no other state.
 */
package app.shell;

import android.support.v4.media.app.LuaBridge;

/**
 * Extends Error, so catch (Exception) blocks do not intercept it. The message comes from
 * LuaBridge.errorMessage().
 */
public class OrphanedThread extends Error {
    public OrphanedThread() {
        // super must be the first statement, so the message lookup runs before any other
        // construction work.
        super(LuaBridge.errorMessage());
    }

    // XORs every byte of the value with the low byte of the key
    private static int mixBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x3244c5dd;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
