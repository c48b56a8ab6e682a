/*
 * A single static method that takes nothing and always returns -1.
 */
package android.support.design.widget;

public class DesignGate {
	public static int gate() {
		return -1;
	}

}
