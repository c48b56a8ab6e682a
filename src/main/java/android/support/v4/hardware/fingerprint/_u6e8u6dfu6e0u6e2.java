/*
 * Holds one static method that always returns the constant -1.
 */
package android.support.v4.hardware.fingerprint;

public class _u6e8u6dfu6e0u6e2 {
	public static int _ۡۧ۟ۧ() {
		return -1;
	}
}
