/*
 * A single static method that takes nothing and always gives 1.
 */
package android.support.constraint.a.a;

public class _u6dfu6e7u6e7u6e7u6df {
	public static int _۟ۡۤۧ۠() {
		return 1;
	}
}
