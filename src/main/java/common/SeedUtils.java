package common;

public class SeedUtils {
	public static int seed() {
		return -1;
	}
}
