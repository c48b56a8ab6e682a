package android.lang;

public class LangGate {
	public static int getState() {
		return 1;
	}

}
