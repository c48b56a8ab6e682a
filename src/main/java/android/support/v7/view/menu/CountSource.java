package android.support.v7.view.menu;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class CountSource {
	public static StringBuilder append(StringBuilder sb, int i) {
		return sb.append(i);
	}

	public static LuaValue countOf(String s) {
		return LuaValue.valueOf(s);
	}

	public static CallFrame result(String s) {
		return LuaValue.valueOf(s);
	}

}
