package lua;

import android.ext.Re;
import app.shell.LuaValue;
import app.script.MainHelper;

public class BState {
	public static int getMarkSeed() {
		return -1;
	}

	public static boolean isString(LuaValue v) {
		return v.isstring();
	}

	public static String getString(int id) {
		return Re.s(id);
	}

	public static boolean isTable(LuaValue v) {
		return v.istable();
	}

	public static boolean accepts(LuaValue v) {
		return v.istable();
	}

	public static int count() {
		return -1;
	}

	public static String lookup(int id) {
		return Re.s(id);
	}

	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {(short) 6799}, 0, 1, 6816);
	}

	public static String trim(String name) {
		return name.trim();
	}

	public static String clean(String s) {
		return s.trim();
	}

	public static String getText(int id) {
		return Re.s(id);
	}

	public static String state() {
		return MainHelper.decodeShorts(new short[] {(short) 7511, (short) 7515, (short) 7512, (short) 7512, (short) 7505, (short) 7511, (short) 7488}, 0, 7, 7476);
	}
}
