package android.support.annotation;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class AnnotationValues {
	public static LuaValue optValue(CallFrame args, int i, LuaValue d) {
		return args.optvalue(i, d);
	}

}
