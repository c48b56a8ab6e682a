/*
 * When clicked, this menu item asks the service to change the check state of its list, passing the
 * argument 1 to MainService.changeCheckList.
 */
package android.ext;

import android.view.View;

class MainService$SelectAll extends MenuItem {
        final MainService service;
        public MainService$SelectAll(MainService mainService) {
            // Both ids come from decodeInt using this class's own XOR constant.
            super(decodeInt(376334417), decodeInt(376138017));
            service = mainService;
        }
        @Override
        public void onClick(View  v) {
            service.changeCheckList(1);
        }
    
            /**
             * Only the low byte of the constant affects the result, because each rebuilt byte is
             * masked with 0xFF.
             */
            private static int decodeInt(int encodedInt) {
                int[] bytes = new int[4];
                bytes[3] = (encodedInt >> 24) & 0xFF;
                bytes[2] = (encodedInt >> 16) & 0xFF;
                bytes[1] = (encodedInt >> 8) & 0xFF;
                bytes[0] = encodedInt & 0xFF;
        
                // XOR-ing each byte with 0x7cb67e69 to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0x7cb67e69;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
