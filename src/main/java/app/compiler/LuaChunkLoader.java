package app.compiler;

public class LuaChunkLoader {
	public static int stateCode() {
		return -1;
	}
}
