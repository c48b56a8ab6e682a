/*
 * Keeps one static address that setLastArmAddr overwrites on each call.
 */
package android.ext;

/** The memory editor's item menu; here only the branch target that the last disassembly showed. */
public class ItemContextMenu {
	static long lastArmAddr;

	public static void setLastArmAddr(long addr) {
		lastArmAddr = addr;
	}
}
