package app.compiler3;

public class ConfigHelper {
	public static int checkValue() {
		return 1;
	}
}
