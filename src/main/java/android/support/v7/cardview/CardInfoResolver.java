package android.support.v7.cardview;

import android.support.util.DebugHolder;
import app.shell.CallInfo2;

public class CardInfoResolver {
	public static CallInfo2 infoOf(DebugHolder globals) {
		return globals.running;
	}
}
