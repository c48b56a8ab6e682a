/*
 * Listens on the type selector opened by MainService$RevertSelected. It stores the chosen type as
 * the owner's memoryFlags and then runs revert() again, so the second pass takes the branch that
 * gathers the originals for that type.
 */
package android.ext;

import android.content.DialogInterface;

class MainService$RevertSelected$1 implements DialogInterface.OnClickListener {
	final MainService$RevertSelected	owner;
	MainService$RevertSelected$1(MainService$RevertSelected selected) {
		owner = selected;
	}

	@Override
	public void onClick(DialogInterface dialog, int flags) {
		// This must be set before revert() is called, because revert() reads memoryFlags to pick
		// its branch and resets it to 0 after use.
		owner.memoryFlags = flags;
		owner.revert();
	}
    
            private static int decodeInt(int encodedInt) {
                int[] bytes = new int[4];
                bytes[3] = (encodedInt >> 24) & 0xFF;
                bytes[2] = (encodedInt >> 16) & 0xFF;
                bytes[1] = (encodedInt >> 8) & 0xFF;
                bytes[0] = encodedInt & 0xFF;
        
                // XOR-ing each byte with 0x10cb057d to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0x10cb057d;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
