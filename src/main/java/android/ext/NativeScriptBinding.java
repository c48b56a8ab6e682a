package android.ext;

import app.shell.LuaValue;
import app.shell.CallFrame;

import java.io.IOException;
import java.io.Writer;

import np.manager.Protect;

class NativeScriptBinding extends ValueWriterFunction {

	final Script script;

	static {
		// Runs once at class initialization, which precedes the first static call here or the
		// first instance being created.
		Protect.classesInit0(5);
	}

	NativeScriptBinding(Script script) {
		super(script);
		this.script = script;
	}

	/**
	 * Only the constant's low byte, 0xE7, reaches each byte of the result.
	 */
	private static int xorBytes(int v) {
		int[] a = new int[4];
		a[3] = (v >> 24) & 0xFF;
		a[2] = (v >> 16) & 0xFF;
		a[1] = (v >> 8) & 0xFF;
		a[0] = v & 0xFF;
		for (int i = 0; i < a.length; i++) {
			a[i] ^= 0x6D25_8FE7;
		}
		return (a[3]&0xFF)<<24|(a[2]&0xFF)<<16|(a[1]&0xFF)<<8|(a[0]&0xFF);
	}

	static public native byte ׯ(Object obj);

	static public native long ___84(Object obj);

	static public native Script ___81(Object obj);

	static public native String ___85(Object obj);

	/**
	 * Takes the script, a field name and an expected type, and reports the outcome as a boolean.
	 */
	static public native boolean _ͫ(Object script, Object fieldName, Object expectedType);

	static public native LuaValue ___80();

	static public native LabelIndex[] ___76(Object labels);

	static public native LabelIndex[] ___82(Object indexes);

	static public native int ___83(int mCount);

	static public native String ___87(Object data);

	static public native int ___86(int length);

	static public native ChunkWriter ___67(Object bb);

	static public native boolean ___77(Object fn, Object script);

	/**
	 * These overrides replace the parent's Java bodies with native ones, and subclasses cannot
	 * override them.
	 */
	@Override
	protected final native boolean ___75(Writer w, int type, LuaValue value) throws IOException;

	@Override
	protected final native int ___65();

	@Override
	final native String ___79();

	@Override
	public final native CallFrame ___71(CallFrame frame);

}
