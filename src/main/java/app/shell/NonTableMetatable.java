/*
 * Implements Metatable for a value that is not a table. It uses no weak keys or values, wrap
 * returns its argument unchanged, and array reads index the array directly. entry comes from
 * combineValues, which yields null unless bindingState() is positive. toLuaValue goes through
 * unwrapHolder, so the stored value comes back only when flagState() is negative, and null comes
 * back otherwise.
 */
package app.shell;

import android.support.v4.hardware.display.LuaBindings;
import android.support.v7.widget.helper.HelperFlags;

class NonTableMetatable implements Metatable {
    /**
     * The value this metatable stands for. It is read only through unwrapHolder.
     */
    private final LuaValue value;

    public NonTableMetatable(final LuaValue value) {
        this.value = value;
    }

    // XORs every byte of the value with the low byte of the key
    private static int mixBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x3da767e9;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Both arguments must be LuaValue instances or the casts throw. LuaInteger.assign runs only
     * when bindingState() is positive, else null.
     */
    public static Entry combineValues(final Object first, final Object second) {
        if (LuaBindings.bindingState() > 0) {
            return LuaInteger.assign((LuaValue) first, (LuaValue) second);
        }
        return null;
    }

    /**
     * The holder must be a NonTableMetatable. Its value is read only when flagState() is negative;
     * otherwise null.
     */
    public static LuaValue unwrapHolder(final Object holder) {
        if (HelperFlags.flagState() < 0) {
            return ((NonTableMetatable) holder).value;
        }
        return null;
    }

    @Override
    public LuaValue arrayget(final LuaValue[] array, final int n) {
        // There is no bounds check, so an n outside the array throws.
        return array[n];
    }

    @Override
    public LuaValue wrap(final LuaValue luaValue) {
        // Values are kept as given, with no weak wrapping, which matches the false weak flags
        // below.
        return luaValue;
    }

    @Override
    public Entry entry(final LuaValue luaValue, final LuaValue luaValue2) {
        return combineValues(luaValue, luaValue2);
    }

    @Override
    public boolean useWeakKeys() {
        return false;
    }

    @Override
    public boolean useWeakValues() {
        return false;
    }

    @Override
    public LuaValue toLuaValue() {
        // Passing this as the holder means the cast in unwrapHolder always succeeds on this path.
        return unwrapHolder(this);
    }
}
