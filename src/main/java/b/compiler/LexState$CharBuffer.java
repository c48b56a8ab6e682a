/*
 * Presents the first nbuff characters of buff as a CharSequence, so length reports nbuff rather
 * than the array's capacity.
 */
package b.compiler;

class LexState$CharBuffer implements CharSequence {
  char[] buff;
  int nbuff;
  @Override
  public CharSequence subSequence(int start, int end) {
    return null;
  }
  @Override
  public int length() {
    return nbuff;
  }
  @Override
  public char charAt(int index) {
    // Reads buff directly, so the index is bounded by the array length rather than by nbuff.
    return buff[index];
  }
  // XORs each byte of the value with the low byte of the key
  private static int xorIntBytes(int value) {
      int[] stack_ = new int[4];
      int xorKey = 0x26e35575, index = 0;
      byte sourceBytes[] ={(byte) (value&0x000000FF), (byte) ((value>>8)&0x000000FF), (byte) ((value>>16)&0x000000FF), (byte) ((value>>24)&0x000000FF)}; 
      for(index=0; index< 4;index++) stack_[index] = sourceBytes[index] ^ xorKey;
      return (stack_[0]&0xff) | ((stack_[1]&0xff)<<8) | ((stack_[2]&0xff)<<16) | ((stack_[3]&0xff)<<24);
	}
}
