package common;

public class StateSource {
	public static int stateValue() {
		return -1;
	}
}
