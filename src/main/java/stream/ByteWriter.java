package stream;

import java.io.IOException;
import java.io.OutputStream;

public class ByteWriter {
	public static void write(OutputStream out, byte[] bytes) throws IOException {
		out.write(bytes);
	}
}
