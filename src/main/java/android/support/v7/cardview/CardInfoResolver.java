package android.support.v7.cardview;

import android.support.util.DebugHolder;
import app.shell.LuaThread;

public class CardInfoResolver {
	public static LuaThread infoOf(DebugHolder globals) {
		return globals.running;
	}
}
