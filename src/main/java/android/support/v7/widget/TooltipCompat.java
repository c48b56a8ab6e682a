package android.support.v7.widget;

import android.os.Build;
import android.view.View;

/**
 * Sends tooltip calls to the View method on Android O and later, and to TooltipCompatHandler
 * before that.
 */
public class TooltipCompat {

    private static final TooltipCompat$ViewCompatImpl IMPL;

    static {
        // Picked once at class load. View.setTooltipText exists only from API 26, so older devices
        // need the handler path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IMPL = new TooltipCompat$ViewCompatImpl() {
                @Override
                public void setTooltipText(View view, CharSequence tooltipText) {
                    view.setTooltipText(tooltipText);
                }
            };
        } else {
            IMPL = new TooltipCompat$ViewCompatImpl() {
                @Override
                public void setTooltipText(View view, CharSequence tooltipText) {
                    TooltipCompatHandler.setTooltipText(view, tooltipText);
                }
            };
        }
    }

    /**
     * Only static calls, so no instances.
     */
    private TooltipCompat() {
    }

    // XORs every byte of the value with the mask's low byte
    private static int unmaskValue(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0xbc26c468;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        IMPL.setTooltipText(view, tooltipText);
    }
}
