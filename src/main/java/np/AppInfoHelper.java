package np;

import java.io.IOException;
import java.io.InputStream;
import app.script.MainHelper;
import android.view.View;

public class AppInfoHelper {
	public static int state() {
		return -1;
	}

	public static int readFrom(InputStream in) throws IOException {
		return in.read();
	}

	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 20559, (short) 20557, (short) 20552, (short) 20552, (short) 20596, (short) 20566, (short) 20555, (short) 20551, (short) 20545, (short) 20567, (short) 20567}, 0, 11, 20516);
	}

	public static String addrIdxStr() {
		return MainHelper.decodeShorts(new short[] {(short) 8437, (short) 8432, (short) 8432, (short) 8422, (short) 8433, (short) 8423, (short) 8423}, 0, 7, 8340);
	}

	public static int sentinel() {
		return -1;
	}

	public static String key() {
		return MainHelper.decodeShorts(new short[] {(short) 18557, (short) 18538, (short) 18535, (short) 18558, (short) 18542}, 0, 5, 18443);
	}

	public static View getRootView(View view) {
		return view.getRootView();
	}
}
