package g.compiler;

import android.ext.Tools;
import java.io.File;

public class AppUtils {
	public static File cacheDir() {
		return Tools.getContext().getCacheDir();
	}
}
