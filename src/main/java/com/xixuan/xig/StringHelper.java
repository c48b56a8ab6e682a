package com.xixuan.xig;

public class StringHelper {
	public static int stateFlag() {
		return 1;
	}

	public static int state() {
		return 1;
	}
}
