package android.ext;

import android.support.v4.provider.ProviderFlags;
import android.support.v7.graphics.drawable.BitmapHelper;
import android.support.v7.view.menu.CountSource;

import app.shell.CallFrame;

import safe.ContextHelper;

final class UriDecodeFunction extends BaseScriptFunction {

    public static String decode(Object j) {
        if (ContextHelper.guardValue() <= 0) {
            return Script.decodeName((String) j);
        }
        return null;
    }

    UriDecodeFunction(Script script) {

        this.script = script;
    }

    @Override
    String ___79() {

        return ProviderFlags.getName();
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        String name = decode(BitmapHelper.argString(frame, 1));
        return CountSource.toValue(name);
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
                    b[i2] ^= 0x713b2ae4;
                }
                return b[0] & 0xff | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
            }
        }.n(i);
    }
    final Script script;
}
