/*
 * Names one slot of a code array by reference, so set writes into the caller's own array and get
 * sees any later change made through it.
 */
package b.compiler;

public class InstructionPtr {
  final int[] code;
  final int idx;

  public InstructionPtr(int[] code, int idx) {
    this.code = code;
    this.idx = idx;
  }
  /**
   * idx is not checked when the object is built, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException on the first get or set.
   */
  int get() { return code[idx]; }
  void set(int value) { code[idx] = value; }
  // XORs each byte of the value with the low byte of the key
  private static int xorIntBytes(int value) {
      int[] stack_ = new int[4];
      int xorKey = 0xa1ea828a, index = 0;
      byte sourceBytes[] ={(byte) (value&0x000000FF), (byte) ((value>>8)&0x000000FF), (byte) ((value>>16)&0x000000FF), (byte) ((value>>24)&0x000000FF)}; 
      for(index=0; index< 4;index++) stack_[index] = sourceBytes[index] ^ xorKey;
      return (stack_[0]&0xff) | ((stack_[1]&0xff)<<8) | ((stack_[2]&0xff)<<16) | ((stack_[3]&0xff)<<24);
	}
}
