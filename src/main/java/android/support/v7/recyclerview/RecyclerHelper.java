package android.support.v7.recyclerview;

import java.io.OutputStream;
import java.io.IOException;
import app.shell.LuaString;

public class RecyclerHelper {
	public static String toKey(LuaString s) {
		return s.tojstring();
	}

	public static void close(OutputStream out) throws IOException {
		out.close();
	}
}
