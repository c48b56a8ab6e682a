/*
 * Boxes one mutable int so that a callee can change a value its caller still sees.
 */
package q.compiler;

public class IntPtr {
    /**
     * The no-argument constructor leaves i at Java's default of 0.
     */
    IntPtr() {}
    IntPtr(int i) {this.i = i;}
    /**
     * Package-private, so only code in q.compiler reads or writes it directly.
     */
    int i;

    private static int scrambleInt(int v) {
        int[] b = new int[] {
          (v >>  0) & 0xff,
          (v >>  8) & 0xff,
          (v >> 16) & 0xff,
          (v >> 24) & 0xff
        };
        for (int i = 0; i < b.length; i++)
          b[i] ^= 0xe6fe0e95 ;
        return ( b[0] & 0xff) | 
               ((b[1] & 0xff) <<  8) | 
               ((b[2] & 0xff) << 16) | 
               ((b[3] & 0xff) << 24);
    }
}
