package guard;

public class StackDepth {
	public static int depth() {
		return 1;
	}
}
