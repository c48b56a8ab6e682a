/*
 * A single static method that takes nothing and always returns 1.
 */
package android.support.crypto;

public class _u6dfu6e4u6e7u6e0 {
	public static int _ۡۥۡ۠() {
		return 1;
	}

}
