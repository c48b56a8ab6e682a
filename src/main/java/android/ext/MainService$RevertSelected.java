/*
 * Restores the saved original values of the selected items after the user confirms. revert()
 * collects matches from the service's revertMap into a fresh AddressItemSet and shows a
 * confirmation dialog whose positive button applies that set. A boolean[] selection needs a value
 * type first: revert() opens a TypeSelector and returns, and its listener sets memoryFlags and
 * calls revert() again. Any other selection is filled by MainService.revertItems. memoryFlags is
 * the state these steps share, and 0 means no type has been chosen yet.
 */
package android.ext;

import android.fix.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

class MainService$RevertSelected extends MenuItem {
        final MainService done;
        /**
         * Non-zero only between the type selector's callback and the end of the revert() pass that
         * uses it.
         */
        int			memoryFlags = 0;
        public MainService$RevertSelected(MainService aService) {
            super(decodeInt(-610032160), decodeInt(-609835786));
            done = aService;
        }
        @Override
        public void onClick(View  v) {
            // Clearing this makes every menu click start at the type selector for boolean[]
            // selections.
            memoryFlags = 0;
            revert();
        }
        void revert() {
            Object checkedList = done.getCheckList();
            final AddressItemSet setData = new AddressItemSet();
            // This is the lookup source for the originals, and it is only read here.
            final AddressItemSet revertData = done.revertMap;
            final AddressItemSet$Result getResult = new AddressItemSet$Result();

            if (checkedList instanceof boolean[]) {
                if (memoryFlags != 0) {
                    MemoryContentAdapter adapter = done.mMemListAdapter;
                    boolean[] checked = (boolean[])checkedList;
                    int i = 1;
                    // The loop skips index 0 and the last index. With 10 entries, for example, it
                    // visits rows 1 to 8.
                    final int checkedLen = checked.length - 1;
                    for (; i < checkedLen; ++i) {
                        if (checked[i]) {
                            // The address comes from adapter row i and the type is the chosen
                            // memoryFlags; the value 0 is only a placeholder for the lookup.
                            AddressItem curItem = new AddressItem(adapter.getAddr(i), 0, memoryFlags);
                            if (curItem.isPossibleItem()) {
                                // getResult is reused, and each get call overwrites found and data
                                // for the current address.
                                revertData.get(curItem.address, curItem.flags, getResult);
                                if (getResult.found)
                                    setData.put(curItem.address, curItem.flags, getResult.data);
                            }
                        }
                    }
                    // Resetting here means a later call with no type chosen goes back to the
                    // selector branch.
                    memoryFlags = 0;
                } else {
                    final SparseIntArray possibleTypes = new SparseIntArray();
                    final SparseArray<CharSequence> dataForSelector = AddressItem.getDataForEditAll(done.mMemListAdapter.getPossibleTypes((boolean[])checkedList, possibleTypes));
                    // If no type fits the selection, no selector opens and the empty setData leads
                    // to the toast below.
                    if (possibleTypes.size() > 0) {
                        // the type is chosen first; the listener calls revert() again with memoryFlags set
                        new TypeSelector(dataForSelector, possibleTypes, decrypt(0, 1, -926), 
									Re.s(decodeInt(-610032565)), 
									new MainService$RevertSelected$1(this));
                        // Returns early so that no toast or dialog appears until a type is picked.
                        return;
                    }
                }
            } else {
                done.revertItems(checkedList, setData);
            }

            final int setSize = setData.size();
            // Nothing matched in revertMap, so only a toast is shown and nothing changes.
            if (setSize == 0) {
                Tools.showToast(decodeInt(-610032159));
            } else {
                // The message is formatted with the number of matches, and the positive button
                // hands setData to MainService$RevertSelected$2 to apply it.
                Alert.show(Alert.create()
							   .setCustomTitle(Tools.getCustomTitle(decodeInt(-610032160)))
							   .setMessage(Tools.stringFormat(Re.s(decodeInt(-610032158)), setSize))
							   .setPositiveButton(Re.s(decodeInt(-610032577)), new MainService$RevertSelected$2(this, setData))
							   .setNegativeButton(Re.s(decodeInt(-610032584)), null));
            }
        }
    private static String decrypt(int offset, int length, int key) {
                char[] decryptedChars = new char[length - offset];
                for (int i = 0; i < length - offset; i++) {
                    decryptedChars[i] = (char)(encryptedChars[offset + i] ^ key);
                }
                return new String(decryptedChars);
            }
            private static short[] encryptedChars = {-942};
            private static int decodeInt(int encodedInt) {
                int[] bytes = new int[4];
                bytes[3] = (encodedInt >> 24) & 0xFF;
                bytes[2] = (encodedInt >> 16) & 0xFF;
                bytes[1] = (encodedInt >> 8) & 0xFF;
                bytes[0] = encodedInt & 0xFF;
        
                // XOR-ing each byte with 0x61294fa4 to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0x61294fa4;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
