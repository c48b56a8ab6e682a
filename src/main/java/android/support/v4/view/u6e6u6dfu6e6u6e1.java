package android.support.v4.view;

import app.script.MainHelper;
import android.content.DialogInterface.OnClickListener;
import android.app.AlertDialog.Builder;

public class u6e6u6dfu6e6u6e1 {
	public static int _۟ۤ۟۟ۢ() {
		return 1;
	}

	public static String _۟ۥۥۨۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 31176, (short) 31187, (short) 31198, (short) 31191, (short) 31191, (short) 31131, (short) 31198, (short) 31177, (short) 31177, (short) 31188, (short) 31177, (short) 31131, (short) 31188, (short) 31182, (short) 31183, (short) 31179, (short) 31182, (short) 31183, (short) 31131, (short) 31197, (short) 31194, (short) 31186, (short) 31191, (short) 31198, (short) 31199, (short) 31105, (short) 31131}, 0, 27, 31163);
	}

	public static Builder _ۣ۟۠ۥۢ(Builder builder, String label, OnClickListener listener) {
		return builder.setPositiveButton(label, listener);
	}
}
