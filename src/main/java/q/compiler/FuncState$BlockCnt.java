/*
 * Holds the state of one block scope for the compiler, with blocks chained through previous, plus
 * three short counters and two flags. toString prints these values by splicing them between label
 * segments decoded from a private table of shorts.
 */
package q.compiler;

class FuncState$BlockCnt {
  /**
   * Links to another block to form a chain; toString leaves this link out, so printing never walks
   * the chain.
   */
  FuncState$BlockCnt previous;
  /**
   * The three counters are shorts, so each holds only -32768 to 32767.
   */
  short firstlabel;
  short firstgoto;
  short nactvar;
  boolean upval;
  boolean isloop;

  @Override
  public String toString() {
    // Each decodeString range starts where the last one ended (0-21, 21-33, 33-43, 43-51, 51-60)
    // with its own key, covering all 60 table entries; changing a label means re-encoding its
    // slice with that key and keeping the ranges contiguous.
    return decodeString(0,21, 23041) + firstlabel + decodeString(21,33, 24272) + firstgoto + decodeString(33,43, 17381) + nactvar + decodeString(43,51, 29439) + upval + decodeString(51,60, 16916)+ isloop+ "]";
  }  
  
  private static short[] encodedStrings = {
    (short) 23107, (short) 23149, (short) 23150, (short) 23138,
    (short) 23146, (short) 23106, (short) 23151, (short) 23157,
    (short) 23073, (short) 23130, (short) 23143, (short) 23144,
    (short) 23155, (short) 23154, (short) 23157, (short) 23149,
    (short) 23136, (short) 23139, (short) 23140, (short) 23149,
    (short) 23100, (short) 24316, (short) 24304, (short) 24246,
    (short) 24249, (short) 24226, (short) 24227, (short) 24228,
    (short) 24247, (short) 24255, (short) 24228, (short) 24255,
    (short) 24301, (short) 17353, (short) 17349, (short) 17291,
    (short) 17284, (short) 17286, (short) 17297, (short) 17299,
    (short) 17284, (short) 17303, (short) 17368, (short) 29395,
    (short) 29407, (short) 29322, (short) 29327, (short) 29321,
    (short) 29342, (short) 29331, (short) 29378, (short) 16952,
    (short) 16948, (short) 17021, (short) 16999, (short) 17016,
    (short) 17019, (short) 17019, (short) 16996, (short) 16937, 
  };
  
  /**
   * Decodes [index, end) by XOR-ing each short, widened to int, with key and keeping the low 16
   * bits as a char.
   */
  private static String decodeString(int index, int end, int key) {
    int start = index, len = end-start;
    char[] ca = new char[len]; 
    for (int i = 0; i < len; i++) {
        int ii = (int) encodedStrings[start+i] ^ key;
        ca[i] = (char) ii;
    }
    return new String(ca);
  }
    
  private static int scrambleInt(int v) {
    int[] b = new int[] {
      (v >>  0) & 0xff,
      (v >>  8) & 0xff,
      (v >> 16) & 0xff,
      (v >> 24) & 0xff
    };
    for (int i = 0; i < b.length; i++)
      b[i] ^= 0xa2fb71 ;
    return ( b[0] & 0xff) | 
           ((b[1] & 0xff) <<  8) | 
           ((b[2] & 0xff) << 16) | 
           ((b[3] & 0xff) << 24);
  }
  
}
