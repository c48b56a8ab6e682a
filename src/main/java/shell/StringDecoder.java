package shell;

public class StringDecoder {
	public static int getStatus() {
		return -1;
	}
}
