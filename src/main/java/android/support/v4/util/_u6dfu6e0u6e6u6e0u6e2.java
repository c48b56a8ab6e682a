package android.support.v4.util;

import android.widget.TextView;

public class _u6dfu6e0u6e6u6e0u6e2 {
	public static CharSequence ۥ۠ۤۢ(TextView view) {
		return view.getText();
	}
}
