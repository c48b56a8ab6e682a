package safe;

public class ConfigHelper {
	public static int configState() {
		return 1;
	}
}
