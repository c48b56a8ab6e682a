package android.support.design.internal;

import java.util.ArrayList;

public class NetworkHelper {
	public static int size(ArrayList<?> list) {
		return list.size();
	}
}
