/*
 * A script function that takes no arguments and returns the Script's name field as a Lua value.
 */
package android.ext;

import app.shell.CallFrame;
import app.script.MainHelper;

/** The name the script runs under. */
class ScriptNameFunction extends BaseScriptFunction {
	ScriptNameFunction(Script script) {
		// The script field is inherited; it is set here because this function reads the name from
		// it.
		this.script = script;
	}

	@Override
	protected int ___65() {
		return 0;
	}

	@Override
	String ___79() {
		return MainHelper.decodeShorts(new short[] {(short) 11026, (short) 11010, (short) 11027, (short) 11016, (short) 11025, (short) 11029, (short) 11055, (short) 11008, (short) 11020, (short) 11012}, 0, 10, 11105);
	}

	@Override
	public CallFrame ___71(CallFrame frame) {
		return valueOf(script.name);
	}
}
