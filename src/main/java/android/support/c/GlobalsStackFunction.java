/*
 * Publishes one Lua table of script functions, each a GlobalsStackFunction whose opcode selects
 * the GlobalsStack static method that invoke forwards to. install decodes the list of names: the
 * first names the table and the rest name the functions in opcode order. Every entry is set under
 * both its name and Script's alias. invoke passes the call's arguments straight through and wraps
 * plain Java results as Lua values.
 */
package android.support.c;

import android.ext.Script;

import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaTable;
import app.shell.LuaValue;

/** One class serves each public method of GlobalsStack by opcode, in one global table. */
public final class GlobalsStackFunction extends VarArgFunction {

	/**
	 * The opcode is the position of the name after the table name, so the name list and the switch
	 * cases must stay in the same order.
	 */
	GlobalsStackFunction(String name, int opcode) {
		this.name = name;
		this.opcode = opcode;
	}

	/** Puts the table of the named-environment functions into env, under its name and Script's alias for it. */
	public static void install(LuaValue env) {
		// Space-separated names decoded from a fixed short array with its own key; entry 0 names
		// the table itself.
		String[] names = MainHelper.decodeShorts(new short[] {(short) 11785, (short) 11778, (short) 11777, (short) 11788, (short) 11791, (short) 11778, (short) 11805, (short) 11854, (short) 11776, (short) 11787, (short) 11801, (short) 11817, (short) 11778, (short) 11777, (short) 11788, (short) 11791, (short) 11778, (short) 11805, (short) 11837, (short) 11802, (short) 11791, (short) 11789, (short) 11781, (short) 11854, (short) 11783, (short) 11805, (short) 11791, (short) 11788, (short) 11778, (short) 11787, (short) 11854, (short) 11805, (short) 11787, (short) 11802, (short) 11817, (short) 11778, (short) 11777, (short) 11788, (short) 11791, (short) 11778, (short) 11805, (short) 11854, (short) 11785, (short) 11787, (short) 11802, (short) 11817, (short) 11778, (short) 11777, (short) 11788, (short) 11791, (short) 11778, (short) 11805, (short) 11854, (short) 11786, (short) 11787, (short) 11778, (short) 11787, (short) 11802, (short) 11787, (short) 11817, (short) 11778, (short) 11777, (short) 11788, (short) 11791, (short) 11778, (short) 11805, (short) 11854, (short) 11785, (short) 11787, (short) 11802, (short) 11832, (short) 11791, (short) 11778, (short) 11803, (short) 11787, (short) 11854, (short) 11805, (short) 11787, (short) 11802, (short) 11832, (short) 11791, (short) 11778, (short) 11803, (short) 11787, (short) 11854, (short) 11783, (short) 11805, (short) 11787, (short) 11779, (short) 11806, (short) 11802, (short) 11799, (short) 11854, (short) 11789, (short) 11778, (short) 11787, (short) 11791, (short) 11804, (short) 11823, (short) 11778, (short) 11778, (short) 11854, (short) 11802, (short) 11777, (short) 11805, (short) 11802, (short) 11804, (short) 11783, (short) 11776, (short) 11785, (short) 11854, (short) 11776, (short) 11787, (short) 11801, (short) 11837, (short) 11789, (short) 11804, (short) 11783, (short) 11806, (short) 11802, (short) 11811, (short) 11791, (short) 11806, (short) 11854, (short) 11804, (short) 11803, (short) 11776, (short) 11854, (short) 11783, (short) 11776, (short) 11802, (short) 11787, (short) 11804, (short) 11804, (short) 11803, (short) 11806, (short) 11802}, 0, 137, 11886).split(" ");
		LuaTable t = new LuaTable();
		// The loop starts at 1 because names[0] is the table's name: names[1] gets opcode 0,
		// names[2] gets opcode 1, and so on.
		for (int i = 1; i < names.length; i++) {
			GlobalsStackFunction f = new GlobalsStackFunction(names[i], i - 1);
			t.set(names[i], f);
			// Both keys hold the same function object, so either one runs the same opcode.
			t.set(Script.alias(names[i]), f);
		}
		// The table goes into env only after it is filled, under its name and its alias; both keys
		// refer to one table.
		env.set(names[0], t);
		env.set(Script.alias(names[0]), t);
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		// Cases 0 and 10 return no values; 3, 5 and 11 return GlobalsStack's frame unchanged; the
		// rest wrap a Java result with valueOf.
		switch (opcode) {
		case 0:
			GlobalsStack.newGlobalsStack();
			return NONE;
		case 1:
			return valueOf(GlobalsStack.isable());
		case 2:
			return valueOf(GlobalsStack.setGlobals(args));
		case 3:
			return GlobalsStack.getGlobals(args);
		case 4:
			return valueOf(GlobalsStack.deleteGlobals(args));
		case 5:
			return GlobalsStack.getValue(args);
		case 6:
			return valueOf(GlobalsStack.setValue(args));
		case 7:
			return valueOf(GlobalsStack.isempty());
		case 8:
			return valueOf(GlobalsStack.clearAll());
		case 9:
			return valueOf(GlobalsStack.tostring());
		case 10:
			GlobalsStack.newScriptMap();
			return NONE;
		case 11:
			// Both strings are required; checkjstring raises an argument error when either is
			// missing or is not a string.
			return GlobalsStack.run(args.checkjstring(1), args.checkjstring(2));
		// Every opcode above 11 reaches interrupt, which needs a string as its first argument.
		default:
			return valueOf(GlobalsStack.interrupt(args.checkjstring(1)));
		}
	}
}
