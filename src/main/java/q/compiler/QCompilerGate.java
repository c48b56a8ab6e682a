package q.compiler;

import android.app.AlertDialog.Builder;
import android.view.View;
import app.script.MainHelper;

public class QCompilerGate {
	public static String indexSuffix() {
		return MainHelper.decodeShorts(new short[] {(short) 23347, (short) 23412, (short) 23417, (short) 23397}, 0, 4, 23325);
	}

	public static Builder attachView(Builder builder, View view) {
		return builder.setView(view);
	}

}
