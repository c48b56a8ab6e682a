package app.compiler;

import android.sup.ArrayListResults;
import android.ext.Script;

public class ScriptBridge {
	public static int bridgeState() {
		return -1;
	}

	public static void setState(Script s, int state) {
		s.state = state;
	}

	public static int sizeOf(ArrayListResults r) {
		return r.size();
	}

}
