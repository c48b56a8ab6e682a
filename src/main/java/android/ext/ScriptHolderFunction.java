/*
 * Abstract base for script functions that hold a LuaClosure, which stays null until setClosure
 * stores one.
 */
package android.ext;

import app.shell.LuaClosure;

/**
 * Provides a script base class.
 */
public abstract class ScriptHolderFunction extends BaseScriptFunction {

    /**
     * Protected, so subclasses can read it directly; each setClosure call replaces the earlier
     * closure, and passing null clears it.
     */
    protected LuaClosure closure = null;

    /**
     * Applies an XOR mask to each byte of the value.
     */
    private static int xorBytes(int value) {
        // Splits the value into four bytes, XORs each with the mask and repacks them lowest first,
        // so only the mask's low byte matters.
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x2f8c66ab;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Sets the closure.
     *
     * @param closure The closure to set.
     */
    public void setClosure(final LuaClosure closure) {
        this.closure = closure;
    }

}
