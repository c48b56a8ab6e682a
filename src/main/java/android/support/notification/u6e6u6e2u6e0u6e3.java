/*
 * Two accessors: one reads the processInfo field of a MainService, the other sets the text shown
 * by a TextView.
 */
package android.support.notification;

import android.widget.TextView;
import android.ext.MainService;
import android.ext.ProcessList;

public class u6e6u6e2u6e0u6e3 {
	public static ProcessList.ProcessInfo _۟ۤۧۧ۟(MainService s) {
		return s.processInfo;
	}

	public static void _ۣۨۤۢ(TextView view, String text) {
		view.setText(text);
	}
}
