package android.ext;

import java.io.IOException;
import java.io.BufferedReader;
import app.script.MainHelper;

public class _u6e1u6e3u6e6u6e5 {
	public static int _۟ۤۤۤ۠() {
		return -1;
	}

	public static void _۟۟ۧۧۨ(BufferedReader reader) throws IOException {
		reader.close();
	}

	public static String _۟ۥ۟ۤ۠() {
		return MainHelper.decodeShorts(new short[] {(short) 28346, (short) 28321, (short) 28332, (short) 28325, (short) 28325, (short) 28393, (short) 28332, (short) 28337, (short) 28320, (short) 28349, (short) 28393, (short) 28351, (short) 28328, (short) 28325, (short) 28348, (short) 28332, (short) 28393}, 0, 17, 28361);
	}
}
