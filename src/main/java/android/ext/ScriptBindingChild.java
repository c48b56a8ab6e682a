package android.ext;

/**
 * Has its own script field, which shadows the parent's field; both hold the same object.
 */
final class ScriptBindingChild extends NativeScriptBinding {

	final Script script;

	ScriptBindingChild(Script script) {
		super(script);
		this.script = script;
	}

	private static int xorBytes(int v) {
		int[] a = new int[4];
		a[3] = (v >> 24) & 0xFF;
		a[2] = (v >> 16) & 0xFF;
		a[1] = (v >> 8) & 0xFF;
		a[0] = v & 0xFF;
		for (int i = 0; i < a.length; i++) {
			a[i] ^= 0xBF44_9478;
		}
		return (a[3]&0xFF)<<24|(a[2]&0xFF)<<16|(a[1]&0xFF)<<8|(a[0]&0xFF);
	}

}
