package android.support.v4.net;

import com.xixuan.xig.R;
import android.view.View;
import android.ext.Re;
import app.script.MainHelper;

public class _u6dfu6e3u6e4u6e2u6df {
	public static String _۟ۤۢۤ() {
		return MainHelper.decodeShorts(new short[] {(short) 29567, (short) 29548, (short) 29559, (short) 29562, (short) 29549, (short) 29552, (short) 29558, (short) 29559, (short) 29475, (short) 29497}, 0, 10, 29465);
	}

	public static String _۟ۦۥ۠ۦ() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 21483);
	}

	public static Object _ۣ۟ۨ۠ۨ(View view) {
		return view.getTag();
	}
}
