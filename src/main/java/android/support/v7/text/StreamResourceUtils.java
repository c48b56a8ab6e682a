package android.support.v7.text;

import app.script.MainHelper;
import app.shell.LuaTable;
import app.shell.TableIterator;
import java.io.IOException;
import java.io.InputStream;

public class StreamResourceUtils {
	public static int readInto(InputStream in, byte[] b, int off, int len) throws IOException {
		return in.read(b, off, len);
	}

	public static TableIterator iterator(LuaTable t) {
		return t.ޕ();
	}

	public static String defaultName() {
		return MainHelper.decodeShorts(new short[] {(short) 5494, (short) 5475, (short) 5415, (short) 5412, (short) 5418, (short) 5423, (short) 5474}, 0, 7, 5451);
	}

	public static int textState() {
		return 1;
	}
}
