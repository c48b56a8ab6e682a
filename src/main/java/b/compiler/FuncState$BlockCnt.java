/*
 * Holds one block's bookkeeping as a node in a chain through previous, and renders its fields as
 * text. toString joins five label segments with the field values and a closing bracket, each
 * segment XOR-decoded from a range of the shared strings table with its own key.
 */
package b.compiler;

class FuncState$BlockCnt {
  FuncState$BlockCnt previous;  /* chain */
  short firstlabel;
  short firstgoto;
  short nactvar;
  boolean upval;
  boolean isloop;
  
  private static short[] strings = { 20861, 20819, 20816, 20828, 20820, 20860, 20817,
		  20811, 20767, 20836, 20825, 20822, 20813, 20812, 20811, 20819, 20830, 20829, 20826,
		  20819, 20738, 21066, 21062, 20992, 21007, 21012, 21013, 21010, 20993, 21001, 21010, 21001, 21083, 22136,
		  22132, 22074, 22069, 22071, 22048, 22050, 22069, 22054, 22121, 21003, 20999, 21074, 21079, 21073, 21062,
		  21067, 21018, 19124, 19128, 19185, 19179, 19188, 19191, 19191, 19176, 19109 };
  /**
   * Returns end - start characters, each one the table entry XORed with Key and narrowed to char.
   * Equal start and end give an empty string, and a range past the table throws
   * ArrayIndexOutOfBoundsException.
   */
  private static String decryptRange(int start, int end, int Key)
  {
	  char[] tmp = new char[end - start];
	  for(int i = 0; i < end - start; ++i)
	  {
		  tmp[i] = (char) (FuncState$BlockCnt.strings[start + i] ^ Key);
	  }
	  return new String(tmp);
  }
  
  @Override
  public String toString()
  {
	  // The five ranges (0-21, 21-33, 33-43, 43-51 and 51-60) run back to back, so each segment
	  // starts where the previous one ends.
	  return new StringBuilder(decryptRange(0, 21, 20799)).append(this.firstlabel)
			  .append(decryptRange(21, 33, 21094)).append(this.firstgoto).append(
					  decryptRange(33, 43, 22100)).append(this.nactvar).append(
							  decryptRange(43, 51, 21031)).append(this.upval).append(
									  decryptRange(51, 60, 19096)).append(
											  this.isloop).append(']').toString();

  }
  // XORs each byte of the value with the low byte of the key
  private static int xorIntBytes(int value) {
      int[] stack_ = new int[4];
      int xorKey = 0x5f4ef8e0, index = 0;
      byte sourceBytes[] ={(byte) (value&0x000000FF), (byte) ((value>>8)&0x000000FF), (byte) ((value>>16)&0x000000FF), (byte) ((value>>24)&0x000000FF)}; 
      for(index=0; index< 4;index++) stack_[index] = sourceBytes[index] ^ xorKey;
      return (stack_[0]&0xff) | ((stack_[1]&0xff)<<8) | ((stack_[2]&0xff)<<16) | ((stack_[3]&0xff)<<24);
	}
}
