package android.menu;

import app.shell.Prototype;
import java.io.IOException;
import java.io.InputStream;
import org.luaj.vm2.LoadState;

public class _u6e4u6e0u6e5u6e7 {
	public static Prototype _۠ۨۡ(InputStream stream, String chunkname) throws IOException {
		return Prototype.of(LoadState.undump(stream, chunkname));
	}

	public static int _ۣۣ۟۠ۧ() {
		return -1;
	}

}
