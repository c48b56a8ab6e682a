package android.lang;

import app.script.MainHelper;

public class _u6e3u6e3u6e7u6e7 {
	public static String _ۣ۟۠ۦۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 32089, (short) 32077, (short) 32094, (short) 32082, (short) 32090, (short) 32031, (short) 32086, (short) 32076, (short) 32031, (short) 32081, (short) 32074, (short) 32083, (short) 32083}, 0, 13, 32063);
	}

	public static String _۟ۢۦۡۥ() {
		return MainHelper.decodeShorts(new short[] {(short) 13539, (short) 13537, (short) 13550, (short) 13550, (short) 13551, (short) 13556, (short) 13472, (short) 13539, (short) 13544, (short) 13537, (short) 13550, (short) 13543, (short) 13541, (short) 13472, (short) 13537, (short) 13472, (short) 13552, (short) 13554, (short) 13551, (short) 13556, (short) 13541, (short) 13539, (short) 13556, (short) 13541, (short) 13540, (short) 13472, (short) 13549, (short) 13541, (short) 13556, (short) 13537, (short) 13556, (short) 13537, (short) 13538, (short) 13548, (short) 13541}, 0, 35, 13440);
	}

}
