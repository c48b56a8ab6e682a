package android.support.v7.content.res;

public class ResourceUtils {
	public static boolean sameType(int a, int b) {
		return a == b;
	}

}
