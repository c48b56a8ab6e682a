package np;

import java.io.IOException;
import java.io.InputStream;

public class AppInfoHelper {
	public static int readFrom(InputStream in) throws IOException {
		return in.read();
	}

}
