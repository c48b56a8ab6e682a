package android.support.v7.recyclerview;

import java.io.IOException;
import java.io.OutputStream;

public class StreamCloseUtils {
	public static void close(OutputStream out) throws IOException {
		out.close();
	}

}
