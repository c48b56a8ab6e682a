/*
 * Points at one slot of an int array, so code holding it can read or overwrite that element in
 * place.
 */
package q.compiler;

public class InstructionPtr {
  final int[] code;
  final int idx;
  /**
   * The array is kept by reference, not copied, so set writes into the caller's array; idx is not
   * checked here, so a bad index throws only on get or set.
   */
  public InstructionPtr(int[] code, int idx) {
    this.code = code;
    this.idx = idx;
  }
  int get() {
      return code[idx];
  }
  void set(int value) {
      code[idx] = value;
  }

  private static int scrambleInt(int v) {
    int[] b = new int[] {
      (v >>  0) & 0xff,
      (v >>  8) & 0xff,
      (v >> 16) & 0xff,
      (v >> 24) & 0xff
    };
    for (int i = 0; i < b.length; i++)
      b[i] ^= 0x4128f4a3 ;
    return ( b[0] & 0xff) | 
           ((b[1] & 0xff) <<  8) | 
           ((b[2] & 0xff) << 16) | 
           ((b[3] & 0xff) << 24);
  }  
}
