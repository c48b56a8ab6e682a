/*
 * Runs a masked value search from the search dialog and can record it. onClickCallback reads the
 * dialog's number, mask, sign and memory range, then calls the public doSearch. That method
 * normalizes the input with checkScript, runs the slot-0 search and, when a record is active,
 * writes the call and its arguments to it. The slot-aware doSearch works out the effective types,
 * clears or resets old results, locks the app, starts the daemon search and stores the types for
 * the next refinement. onDismiss keeps the dialog's inputs for the next time it opens.
 */
package android.ext;

import android.content.DialogInterface;
import android.view.View;

public class MaskButtonListener extends SearchMenuItem implements View.OnClickListener {
    public MaskButtonListener() {
        super(decodeInt(-1412180693), decodeInt(-1411984159));
    }
	
    public static boolean doSearch(String num, long mask, int flags, int sign, long memStart, long memEnd, boolean isNew) throws NumberFormatException {
	    // The normalized string is used both for the search and for the record, so what is
	    // recorded matches what was searched.
	    String newNum = checkScript(num);
        // A true result means no types were left, so the results were cleared and no search ran.
        // False means a search was started.
        boolean isFuzzySearch = doSearch((byte)0, newNum, mask, flags, sign, memStart, memEnd, isNew);
        Record r = MainService.instance.currentRecord;
        if (r != null) {
            if (isNew)
                r.write(decrypt(0, 19, -24619));
            // Text for a new search is written when isNew is set or there are no results;
            // otherwise the refine text is written.
            if (isNew || MainService.instance.mResultCount == 0)
                r.write(decrypt(19, 36, -31887));
            else 
                r.write(decrypt(48, 65, -30170));
            // The arguments are written in call order with a fixed piece between them. flags and
            // sign are written with the keys from r.consts.
            ChunkWriter.writeString(r, newNum);
            r.write(decrypt(36, 38, -29887));
            ChunkWriter.writeLong(r, mask);
            r.write(decrypt(38, 40, -30111));
            ChunkWriter.writeInt(r, r.consts.flagsKey, flags);
            r.write(decrypt(40, 42, -27097));
            ChunkWriter.writeInt(r, r.consts.signKey, sign);
            r.write(decrypt(42, 44, -29569));
            ChunkWriter.writeLong(r, memStart);
            r.write(decrypt(44, 46, -32665));
            ChunkWriter.writeLong(r, memEnd);
            r.write(decrypt(46, 48, -26573));
        }
        return isFuzzySearch;
	}
	
	public static boolean doSearch(byte slotId, String num, long mask, int flags, int sign, long memStart, long memEnd, boolean isNew) throws NumberFormatException {
		// Only the low 7 bits are value types; the sign bits are added back in searchFlags. For
		// example, flags 0x84 gives realFlags 0x04.
		int realFlags = flags & 0x7F;
		MainService service = MainService.instance;
		// refining existing results keeps only the types of the previous search
		if (service.mResultCount != 0 && !isNew)
			realFlags &= (MainService.getLastFlags() & 0x7F);
		// The slot is cleared and the method returns before the busy dialog, so nothing is
		// searched.
		if (realFlags == 0) {
			service.clear(slotId);
			return true;
		}
		// parseMask can throw NumberFormatException here, before any state has changed. Its two
		// values go to the daemon as the value and the mask.
		long[] vals = Searcher.parseMask(num, mask);
		int searchFlags = realFlags | sign;
		// If the busy dialog cannot be shown, an exception is thrown before any results are
		// cleared.
		if (!service.showBusyDialog())
			throw new NumberFormatException(Re.s(decodeInt(-1412180233)));
		// Clearing first lets the next check see a count of zero. That count triggers resetting
		// usedFuzzy and the daemon's results for the slot.
		if (service.mResultCount != 0 && isNew)
			service.clear(slotId);
		if (service.mResultCount == 0) {
			service.usedFuzzy = false;
			service.mDaemonManager.resetResults(slotId);
		}
		service.lockApp(slotId);
		service.showSearchHint = false;
		service.mDaemonManager.search(slotId, vals[0], vals[1], searchFlags, memStart, memEnd);
        
		// These types are what the refinement step above reads on the next search that is not new.
		MainService.setLastFlags(realFlags, slotId);
		return false;
	}
    
	@Override
    public void onClickCallback(DialogInterface dialog, int mode) {
        String num = searcher.getNumber();
        // The search counts as new only when the last button pressed was the neutral one.
        doSearch(num, searcher.getDirectMask(), mode, searcher.getSign(), 
            searcher.getMem(0), searcher.getMem(1), 
            lastButton == DialogInterface.BUTTON_NEUTRAL);
    }

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The inputs are saved before super.onDismiss runs.
		lastInput = searcher.getNumber();
		lastMask = searcher.getMask();
		MainService.lastType = searcher.getType();
		signLastSelect = searcher.getSign();
		super.onDismiss(dialog);
	}
	/**
	 * The table is read in runs between offsets 0, 19, 36, 38, 40, 42, 44, 46, 48 and 65, and each
	 * run is read with the key given at its call.
	 */
	private static short[] encryptedChars = {-24609, -24654, -24654, -24581, -24650, -24647, -24656, -24652, -24665, -24697, -24656, -24666, -24672, -24647, -24671, -24666, -24579, -24580, -24609, -31978, -31978, -31905, -31998, -31980, -31984, -31997, -31982, -31975, -31952, -31979, -31979, -31997, -31980, -31998, -31998, -31911, -29843, -29855, -30131, -30143, -27125, -27129, -29613, -29601, -32693, -32697, -26598, -26567, -30143, -30143, -30200, -30124, -30141, -30144, -30129, -30136, -30141, -30105, -30142, -30142, -30124, -30141, -30123, -30123, -30194};
    private static String decrypt(int offset, int length, int key) {
                char[] decryptedChars = new char[length - offset];
                for (int i = 0; i < length - offset; i++) {
                    decryptedChars[i] = (char)(encryptedChars[offset + i] ^ key);
                }
                return new String(decryptedChars);
            }
            private static int decodeInt(int encodedInt) {
                int[] bytes = new int[4];
                bytes[3] = (encodedInt >> 24) & 0xFF;
                bytes[2] = (encodedInt >> 16) & 0xFF;
                bytes[1] = (encodedInt >> 8) & 0xFF;
                bytes[0] = encodedInt & 0xFF;
        
                // XOR-ing each byte with 0x67eb7ed4 to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0x67eb7ed4;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
