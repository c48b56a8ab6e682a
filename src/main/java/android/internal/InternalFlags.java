package android.internal;

public class InternalFlags {
	public static int flag() {
		return -1;
	}

}
