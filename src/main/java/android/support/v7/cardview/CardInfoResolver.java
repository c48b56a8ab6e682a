package android.support.v7.cardview;

import android.support.util.Globals;
import app.shell.CallInfo2;

public class CardInfoResolver {
	public static CallInfo2 infoOf(Globals globals) {
		return globals.running;
	}
}
