/*
 * Returns the process list reported by the daemon manager of the running MainService instance, so
 * that instance must already exist.
 */
package android.app;

import android.ext.MainService;
import android.ext.ProcessList;
import java.util.List;

public class PackageHelper {
	public static List<ProcessList.ProcessInfo> getProcessList() {
		return MainService.instance.mDaemonManager.getProcessList();
	}

}
