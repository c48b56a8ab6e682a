package android.support.v7.util;

import app.shell.CallFrame;
import app.shell.UpvalueClosure;

public class _u6dfu6dfu6e1u6e5u6e7 {
	public static CallFrame _۟ۡۡ۠ۦ(UpvalueClosure tailcall) {
		return tailcall.eval();
	}
}
