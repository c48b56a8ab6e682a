/*
 * Holds one static method that always returns the constant -1.
 */
package android.support.v4.hardware.fingerprint;

public class FingerprintHelper {
	public static int hash() {
		return -1;
	}

}
