package android.support.v7.graphics.drawable;

import app.script.MainHelper;
import android.content.Context;
import android.content.Intent;

public class _u6dfu6e3u6e1u6e7u6e3 {
	public static String _۟۟ۥۤ۠() {
		return MainHelper.decodeShorts(new short[] {(short) 24432, (short) 24439, (short) 24434, (short) 24382, (short) 24433, (short) 24428, (short) 24382, (short) 24426, (short) 24447, (short) 24444, (short) 24434, (short) 24443, (short) 24382, (short) 24443, (short) 24422, (short) 24430, (short) 24443, (short) 24445, (short) 24426, (short) 24443, (short) 24442}, 0, 21, 24350);
	}

	public static int _ۣ۟ۦۨۡ() {
		return -1;
	}

	public static void _ۣۣۤۢ(Context context, Intent intent) {
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
