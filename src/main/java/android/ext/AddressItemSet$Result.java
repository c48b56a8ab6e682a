/*
 * Carries the answer of one lookup; data is 0 whenever found is false.
 */
package android.ext;

/** The answer of AddressItemSet.get. */
public class AddressItemSet$Result {
	public boolean found;
	public long data;
}
