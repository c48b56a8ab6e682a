/*
 * Handles the positive button of the revert confirmation dialog. It applies the AddressItemSet
 * that MainService$RevertSelected.revert() filled with the original values. When MainService has
 * an active record, it also appends one fixed text to it.
 */
package android.ext;

import android.content.DialogInterface;

class MainService$RevertSelected$2 implements DialogInterface.OnClickListener {
    /**
     * Holds only the entries that revert() found in the service's revertMap, so applying it
     * restores just those addresses.
     */
    private final AddressItemSet set;
	final MainService$RevertSelected	owner;
	MainService$RevertSelected$2(MainService$RevertSelected selected, AddressItemSet revertSet) {
		owner = selected;
		set = revertSet;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    set.revert();
	    Record r = MainService.instance.currentRecord;
	    // The record is null when nothing is being recorded, and then the revert is applied
	    // without writing anything.
	    if (r != null)
	        r.write(decrypt(0, 47, -27597));
	}
    
            /**
             * This call uses offset 0 and end 47, so it covers every entry of the 47-short table
             * below under one key.
             */
            private static String decrypt(int offset, int length, int key) {
                char[] decryptedChars = new char[length - offset];
                for (int i = 0; i < length - offset; i++) {
                    decryptedChars[i] = (char)(encryptedChars[offset + i] ^ key);
                }
                return new String(decryptedChars);
            }
            private static short[] encryptedChars = {-27558, -27563, -27629, -27583, -27562, -27579, -27562, -27583, -27577, -27629, -27571, -27634, -27629, -27555, -27558, -27553, -27629, -27577, -27557, -27562, -27555, -27629, -27564, -27564, -27619, -27584, -27562, -27577, -27547, -27566, -27553, -27578, -27562, -27584, -27621, -27583, -27562, -27579, -27562, -27583, -27577, -27622, -27629, -27562, -27555, -27561, -27591};
            private static int decodeInt(int encodedInt) {
                int[] bytes = new int[4];
                bytes[3] = (encodedInt >> 24) & 0xFF;
                bytes[2] = (encodedInt >> 16) & 0xFF;
                bytes[1] = (encodedInt >> 8) & 0xFF;
                bytes[0] = encodedInt & 0xFF;
        
                // XOR-ing each byte with 0x2216f4ac to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0x2216f4ac;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
