package safe;

public class Guard {
	public static int getLevel() {
		return 1;
	}
}
