package internal;

public class EntryNames {
	public static String indexToName(int i) {
		return Integer.toString(i);
	}

}
