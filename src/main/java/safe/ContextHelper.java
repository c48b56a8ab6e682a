package safe;

import java.util.Iterator;
import java.util.ArrayList;

public class ContextHelper {
	public static int guardValue() {
		return -1;
	}

	public static int contextState() {
		return -1;
	}

	public static Iterator<?> iterator(ArrayList<?> list) {
		return list.iterator();
	}
}
