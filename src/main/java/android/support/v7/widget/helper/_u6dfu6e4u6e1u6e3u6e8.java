/*
 * One getter returns -1 and the other returns the name field of a process entry.
 */
package android.support.v7.widget.helper;

import android.ext.ProcessList;

public class _u6dfu6e4u6e1u6e3u6e8 {
	public static int _۟ۡۨۥۢ() {
		return -1;
	}

	public static String _ۡۦۣۤ(ProcessList.ProcessInfo info) {
		return info.name;
	}

}
