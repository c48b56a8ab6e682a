package android.ext;

/**
 * Keeps its own reference to the script it also hands to ScriptNameFunction.
 */
final class ScriptBinding extends ScriptNameFunction {

	final Script script;

	ScriptBinding(Script script) {
		super(script);
		this.script = script;
	}

	/**
	 * Only the constant's low byte, 0x2A, reaches each byte.
	 */
	private static int xorBytes(int v) {
		int[] a = new int[4];
		a[3] = (v >> 24) & 0xFF;
		a[2] = (v >> 16) & 0xFF;
		a[1] = (v >> 8) & 0xFF;
		a[0] = v & 0xFF;
		for (int i = 0; i < a.length; i++) {
			a[i] ^= 0xF9C9_E42A;
		}
		return (a[3]&0xFF)<<24|(a[2]&0xFF)<<16|(a[1]&0xFF)<<8|(a[0]&0xFF);
	}

}
