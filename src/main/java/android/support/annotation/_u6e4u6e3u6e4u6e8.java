package android.support.annotation;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;

public class _u6e4u6e3u6e4u6e8 {
	public static Builder _۟ۧۧۧ(Context context) {
		return new AlertDialog.Builder(context);
	}
}
