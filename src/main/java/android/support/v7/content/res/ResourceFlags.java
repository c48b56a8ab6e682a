package android.support.v7.content.res;

public class ResourceFlags {
	public static int resourceState() {
		return 1;
	}
}
