/*
 * Raises a Lua error whose message is a text prefix, then the integer code, then a closing
 * parenthesis, and keeps the raw code in a field.
 */
package android.ext;

import android.support.v4.graphics.drawable.DrawableHelper;
import android.support.v4.view.animation.ErrorCodeText;
import android.support.v7.view.menu.CountSource;

import app.compiler3.SystemInfo;

import app.shell.LuaError;

public final class LuaErrorWithCode extends LuaError {
    private static final long serialVersionUID = 1;
    final int code;

    public LuaErrorWithCode(int i) {
        // For code 5 the message ends in "5)" after the prefix.
        super(SystemInfo.toText(DrawableHelper.append(CountSource.append(new StringBuilder(ErrorCodeText.prefix()), i), ')')));
        this.code = i;
    }

    /**
     * XORs each of the four bytes with the constant and masks back to eight bits, so only the
     * constant's low byte has any effect; byte order is kept.
     */
    private static int flipBytesXor(int i) {
        int byte3 = (i >> 24) & 255;
        int byte2 = (i >> 16) & 255;
        int byte1 = (i >> 8) & 255;
        int byte0 = i & 255;
        int[] parts = new int[4];
        parts[0] = byte0;
        parts[1] = byte1;
        parts[2] = byte2;
        parts[3] = byte3;
        for (int index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x96986a67;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }
}
