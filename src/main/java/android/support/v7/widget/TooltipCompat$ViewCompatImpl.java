package android.support.v7.widget;

import android.view.View;

/**
 * Per-version strategy for setting a view's tooltip, chosen once by TooltipCompat.
 */
interface TooltipCompat$ViewCompatImpl {
    void setTooltipText(View view, CharSequence tooltipText);
}
