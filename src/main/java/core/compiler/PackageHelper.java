package core.compiler;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.ext.MainService;

public class PackageHelper {
	public static Intent getLaunchIntent(PackageManager manager, String packageName) {
		return manager.getLaunchIntentForPackage(packageName);
	}

	public static Object fetch(MainService service) {
		return service.progress;
	}

}
