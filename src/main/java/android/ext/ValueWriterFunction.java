package android.ext;

import app.shell.LuaValue;

import java.io.IOException;
import java.io.Writer;

/** A function of the script that can also write a value of a type to a writer. */
abstract class ValueWriterFunction extends BaseScriptFunction {
	ValueWriterFunction(Script script) {
		this.script = script;
	}

	/** Writes value, of the given type, to w. */
	protected abstract boolean ___75(Writer w, int type, LuaValue value) throws IOException;
}
