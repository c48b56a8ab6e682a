package scripting;

public class ScriptFlags {
	public static int checkValue() {
		return -1;
	}
}
