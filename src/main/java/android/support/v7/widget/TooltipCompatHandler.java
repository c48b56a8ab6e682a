/*
 * One static setter that swaps a view's long-click listener for one that toasts the given text,
 * using the pressed view's context.
 */
package android.support.v7.widget;

import android.view.View;
import android.widget.Toast;

/** Shows a view's tooltip text on a long press, on systems older than Android O. */
class TooltipCompatHandler {
	/**
	 * A null text clears the long-click listener, which also drops any other long-click listener
	 * the view had. The text is captured when this is called, so showing new text needs another
	 * call. Returning true marks the press as handled.
	 */
	static void setTooltipText(View view, CharSequence tooltipText) {
		view.setOnLongClickListener(tooltipText == null ? null : v -> {
			Toast.makeText(v.getContext(), tooltipText, Toast.LENGTH_SHORT).show();
			return true;
		});
	}
}
