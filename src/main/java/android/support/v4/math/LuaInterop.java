package android.support.v4.math;

public class LuaInterop {
	public static int id() {
		return 1;
	}

}
