/*
 * Adds the selected items to the service's savedList when this menu item is clicked. An empty
 * selection only shows a toast. A boolean[] selection of memory rows first needs a type, so a
 * TypeSelector opens and MainService$SaveSelected$1 does the adding. An ArrayListResults selection
 * already carries typed items, so they are added directly and the list is refreshed. When
 * recording, that path also writes the results call to the record. Any other selection type does
 * nothing.
 */
package android.ext;

import android.fix.SparseArray;
import android.sup.ArrayListResults;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class MainService$SaveSelected extends MenuItem {
        final MainService service;
        public MainService$SaveSelected(MainService mainService) {
            super(decodeInt(1879576116), decodeInt(1879904023));
            service = mainService;
        }
        @Override
        public void onClick(View  v) {
            Object checkedList = service.getCheckList();
            int size = Tools.getSelectedCount(checkedList);
			
            // The count is checked first, so neither the selector nor the list is touched when
            // nothing is selected.
            if (size == 0)
                Tools.showToast(decodeInt(1879576115));
            else if (checkedList instanceof boolean[]) {
                SparseIntArray possibleTypes = new SparseIntArray();
                SparseArray<CharSequence> dataForSelector = AddressItem.getDataForEditAll(service.mMemListAdapter.getPossibleTypes((boolean[])checkedList, possibleTypes));
                // The work is deferred to the selector's listener, which receives the selection
                // and its count.
                new TypeSelector(dataForSelector, possibleTypes, decrypt(0, 1, -26005), 
								 Re.s(decodeInt(1879576544)), 
								 new MainService$SaveSelected$1(this, checkedList, size));
            } else if (checkedList instanceof ArrayListResults) {
                // The checked items are collected first and added in a second loop.
                List<AddressItem> setData = new ArrayList<>();
                ArrayListResults checked = (ArrayListResults)checkedList;
                int i = 0, len = checked.size();
                for (; i < len; ++i)
                    if (checked.checked(i))
                        setData.add(checked.get(i, null));
                for (AddressItem item : setData) {
                    SavedItem savedItem = service.savedList.getItemByAddress(item.address);
                    // This is the same duplicate rule as the boolean[] path: an item is skipped
                    // only when its address is saved with the same type.
                    if (savedItem == null || savedItem.flags != item.flags)
                        service.savedList.add(new SavedItem(item), (byte) 0, false);
                }
                service.savedList.notifyDataSetChanged();
                service.savedList.reloadData();
                // size counts the selected items, including any that were skipped as already
                // saved.
                Tools.showToast(Tools.stringFormat(Re.s(decodeInt(1879576114)), size));

                Record r = MainService.instance.currentRecord;
                // The record is appended in sequence, so the order matters: a text piece, the
                // results written by Converter.recordGetResults, then two more pieces.
                if (r != null) {
                    r.write(decrypt(1, 12, -30578));
                    Converter.recordGetResults(r, true);
                    r.write(decrypt(12, 31, -32629));
                    r.write(decrypt(31, 40, -29173));
                }
            }
        }
    /**
     * The table is cut into four runs, 0 to 1, 1 to 12, 12 to 31 and 31 to 40, and each run is
     * read with its own key.
     */
    private static short[] encryptedChars = {-26021, -30588, -30494, -30495, -30483, -30481, -30494, -30546, -30470, -30546, -30541, -30546, -32532, -32532, -32603, -32534, -32529, -32529, -32569, -32542, -32520, -32513, -32574, -32513, -32530, -32538, -32520, -32605, -32513, -32606, -32639, -29057, -29141, -29130, -29141, -29083, -29086, -29081, -29183, -29183};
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
        
                // XOR-ing each byte with 0xe9e3570f to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0xe9e3570f;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
