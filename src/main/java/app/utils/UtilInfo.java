package app.utils;

import android.content.pm.PackageManager;
import android.ext.Tools;

public class UtilInfo {
	public static PackageManager getPackageManager() {
		return Tools.getContext().getPackageManager();
	}

}
