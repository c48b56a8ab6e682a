/*
 * Reports whether a CheckBox is currently checked.
 */
package android.support.v4.internal;

import android.widget.CheckBox;

public class _u6dfu6e6u6e3u6e0u6e5 {
	public static boolean _ۣۣۥۨ(CheckBox box) {
		return box.isChecked();
	}
}
