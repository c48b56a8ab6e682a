package b.compiler;

/**
 * Integer pointer
 */
public class IntPtr {
  int i;
  /**
   * Leaves i at 0. The value is mutable, so a callee can hand a result back through the argument.
   */
  IntPtr() {
  }
  IntPtr(int i) { this.i = i; }
  // XORs each byte of the value with the low byte of the key
  private static int xorIntBytes(int value) {
      int[] stack_ = new int[4];
      int xorKey = 0xa41d5095, index = 0;
      byte sourceBytes[] ={(byte) (value&0x000000FF), (byte) ((value>>8)&0x000000FF), (byte) ((value>>16)&0x000000FF), (byte) ((value>>24)&0x000000FF)}; 
      for(index=0; index< 4;index++) stack_[index] = sourceBytes[index] ^ xorKey;
      return (stack_[0]&0xff) | ((stack_[1]&0xff)<<8) | ((stack_[2]&0xff)<<16) | ((stack_[3]&0xff)<<24);
	}
}
