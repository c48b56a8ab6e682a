/*
 * Shows the removal choices for the current selection when this menu item is clicked. The click
 * handler counts the selected entries and builds four list labels, two of which end with that
 * count. It opens them as a dialog list, and MainService$Remove$1 handles the picked row using the
 * count and the selection object. The two private helpers rebuild the menu ids and the label texts
 * from the constant tables below.
 */
package android.ext;

import android.view.View;

class MainService$Remove extends MenuItem {
        final MainService service;
        final boolean savedList;
        public MainService$Remove(MainService mainService, boolean savedList) {
            // Both ids passed to MenuItem come from decodeInt, so they are fixed at construction.
            super(decodeInt(1227962277), decodeInt(1228158509));
            service = mainService;
            this.savedList = savedList;
        }
        @Override
        public void onClick(View v) {
            Object checkList = service.getCheckList();
            int size = Tools.getSelectedCount(checkList);
            // Builds the suffix shared by the last two labels: a two-character prefix, the count,
            // then ')'. For example, with 3 entries selected it ends in "3)".
            String sizeStr = new StringBuilder(decrypt(0, 2, -28851)).append(size).append(')').toString();
            String[] items = new String[]{
                    Re.s(decodeInt(1227961592)),
                    decrypt(2, 5, -17843),
                    new StringBuilder(String.valueOf(Re.s(decodeInt(1227962276)))).append(sizeStr).toString(),
                    new StringBuilder(String.valueOf(Re.s(decodeInt(1227962277)))).append(sizeStr).toString()};
            // The negative button has a null listener, so it only closes the dialog without
            // removing anything.
            Alert.show(Alert.create()
               .setItems(items, new MainService$Remove$1(this, size, checkList))
               .setNegativeButton(Re.s(decodeInt(1227962007)), null));
        }
    private static short[] encryptedChars = {-28819, -28827, -17824, -17824, -17824};
            /**
             * The length argument is an end index into encryptedChars, not a count, so the result
             * has length - offset characters. Each short is XORed with the key and narrowed to a
             * char.
             */
            private static String decrypt(int offset, int length, int key) {
                char[] decryptedChars = new char[length - offset];
                for (int i = 0; i < length - offset; i++) {
                    decryptedChars[i] = (char)(encryptedChars[offset + i] ^ key);
                }
                return new String(decryptedChars);
            }
        
            /**
             * The loop XORs a full int, but the rebuild masks every entry with 0xFF, so only the
             * low byte of the constant ends up mixed into each of the four bytes.
             */
            private static int decodeInt(int encodedInt) {
                int[] bytes = new int[4];
                bytes[3] = (encodedInt >> 24) & 0xFF;
                bytes[2] = (encodedInt >> 16) & 0xFF;
                bytes[1] = (encodedInt >> 8) & 0xFF;
                bytes[0] = encodedInt & 0xFF;
        
                // XOR-ing each byte with 0x511e3b36 to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0x511e3b36;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
