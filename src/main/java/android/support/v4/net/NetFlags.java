package android.support.v4.net;

public class NetFlags {
	public static int netState() {
		return 1;
	}
}
