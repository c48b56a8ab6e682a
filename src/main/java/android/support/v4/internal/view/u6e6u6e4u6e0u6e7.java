package android.support.v4.internal.view;

import app.shell.LuaSpan;

public class u6e6u6e4u6e0u6e7 {
	public static int _ۣۡ۠ۦ(LuaSpan span) {
		return span.end;
	}
}
