package android.support.v7.cardview;

import android.support.util.Globals;
import app.shell.LuaThread;

public class CardInfoResolver {
	public static LuaThread infoOf(Globals globals) {
		return globals.running;
	}
}
