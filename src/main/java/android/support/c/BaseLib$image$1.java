/*
 * A Runnable that shows a dialog with the bitmap and optional message held by a BaseLib$image. run
 * inflates a layout, puts the bitmap into an ImageView, makes a ScrollView scrollable, attaches
 * the view to an AlertDialog.Builder and adds the message only when it differs from a reference
 * string. The static getters read fields only when their check value is positive and otherwise
 * return null, so the image or message can arrive as null. decodeId turns each encoded constant
 * into the id used for layouts, views and strings.
 */
package android.support.c;

import app.compiler.ScriptBridge;

import android.app.AlertDialog;
import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.content.DialogInterface;
import android.fix.ImageView;
import android.fix.ScrollView;
import android.graphics.Bitmap;
import android.support.a._u6e1u6e1u6e5u6e0;
import android.support.v4.media.app._u6dfu6e5u6e1u6e1u6e1;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.net._u6e4u6e0u6e1u6df;
import android.support.v4.os._u6e7u6e3u6e7u6e6;
import android.support.v7.text._u6dfu6e3u6dfu6e8u6df;
import android.view.View;
import android.view.ViewGroup;

import lua.BState;

import app.compiler2.IndexedCharSource;

import app.shell.StringTable;

import app.lib2.LuaScriptHelper;
import app.lib2.ThreadLocalHelper;

import q.compiler.QCompilerGate;

import app.scripting.ScriptRuntime;

import app.utils.UtilStrings;

class BaseLib$image$1
implements Runnable {
    private final BaseLib$image image;

    BaseLib$image$1(BaseLib$image baselib$image) {
        this.image = baselib$image;
    }

    /**
     * Splits n into four bytes, XORs each byte and reassembles them in the same order, so the
     * transform undoes itself; for example, n = 0 gives 0xF5F5F5F5 (-168430091).
     */
    private static int decodeId(int n) {
        int[] nArray = new int[4];
        nArray[3] = n >> 24 & 255;
        nArray[2] = n >> 16 & 255;
        nArray[1] = n >> 8 & 255;
        nArray[0] = n & 255;
        int n2 = 0;
        while (n2 < nArray.length) {
            int[] nArray2 = nArray;
            int n3 = n2++;
            // Each byte is XORed with the whole constant, but the return masks each slot to 8 bits,
            // so only the low byte 0xF5 affects the result.
            nArray2[n3] = nArray[n3] ^ 0x739E29F5;
        }
        return nArray[0] & 255 | (nArray[1] & 255) << 8 | (nArray[2] & 255) << 16 | (nArray[3] & 255) << 24;
    }

    public static Bitmap getBitmap(Object object) {
        // the field is only read when the check value is positive
        if (_u6e7u6e3u6e7u6e6._ۧۢۤۧ() > 0) {
            return ((BaseLib$image)object).bitmap;
        }
        return null;
    }

    public static String getMessage(Object object) {
        // the field is only read when the check value is positive
        if (_u6e1u6e1u6e5u6e0._ۡۡۥۢ() > 0) {
            return ((BaseLib$image)object).message;
        }
        return null;
    }

    public static BaseLib$image getImage(Object object) {
        // the field is only read when the check value is positive
        if (_u6dfu6e3u6dfu6e8u6df._ۨۦۡ۠() > 0) {
            return ((BaseLib$image$1)object).image;
        }
        return null;
    }

    @Override
    public void run() {
        // The layout is inflated with no parent and is later placed into the dialog through the
        // builder.
        View view = IndexedCharSource.inflate(BaseLib$image$1.decodeId(-1963854393), (ViewGroup) null);
        // When the getters' checks fail, a null bitmap is passed to the image call.
        _u6e4u6e0u6e1u6df._ۧۡۤ((ImageView) ScriptBridge.findView(view, BaseLib$image$1.decodeId(-1963002705)), BaseLib$image$1.getBitmap(BaseLib$image$1.getImage(this)));
        LuaScriptHelper.setScrollable((ScrollView) ScriptBridge.findView(view, BaseLib$image$1.decodeId(-1963002708)), true);
        AlertDialog.Builder builder = QCompilerGate.attachView(ScriptRuntime.newAlertBuilder(StringTable.get(), BState.getString(BaseLib$image$1.decodeId(-1963788952)), (DialogInterface.OnClickListener) null), view);
        String string = BaseLib$image$1.getMessage(BaseLib$image$1.getImage(this));
        // The message is added only when it differs from the reference string, so otherwise the
        // dialog shows the view without message text.
        if (!ThreadLocalHelper.sameText(string, _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ())) {
            // The message is fetched a second time instead of reusing string, so its check runs
            // again.
            UtilStrings.setMessage(builder, BaseLib$image$1.getMessage(BaseLib$image$1.getImage(this)));
        }
        _u6dfu6e5u6e1u6e1u6e1._ۢ۠ۤۦ(_u6dfu6e3u6dfu6e7u6e7._ۣۣ۟ۤۧ(builder));
    }
}
