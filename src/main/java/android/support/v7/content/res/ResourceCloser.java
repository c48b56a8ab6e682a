package android.support.v7.content.res;

import java.io.DataInputStream;
import java.io.IOException;

public class ResourceCloser {
	public static void close(DataInputStream in) throws IOException {
		in.close();
	}

}
