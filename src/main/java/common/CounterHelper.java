package common;

public class CounterHelper {
	public static int guardValue() {
		return -1;
	}

}
