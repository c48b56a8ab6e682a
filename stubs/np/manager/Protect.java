package np.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the protector runtime, a native library that binds the native methods of the
 * protected classes (NativeScriptBinding) when their class loads. It has no native library here:
 * it notes the groups of classes that asked to be bound and binds nothing, so their native methods
 * stay unbound.
 */
public class Protect {
	/** The groups that asked to be bound, in order. */
	public static final List<Integer> groups = new ArrayList<>();

	public static synchronized void classesInit0(int group) {
		groups.add(group);
	}
}
