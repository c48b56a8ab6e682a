package android.support.v7.appcompat;

public class AppCompatFlags {
	public static int appCompatState() {
		return -1;
	}
}
