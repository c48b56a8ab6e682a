package android.fix;

import app.shell.TableIterator;
import app.shell.CallFrame;
import app.shell.LuaValue;
import android.ext.ProcessList;

public class FixStatus {
	public static CallFrame invoke(LuaValue function, CallFrame args) {
		return function.invoke(args);
	}

	public static int fixState() {
		return -1;
	}

	public static LuaValue key(TableIterator m) {
		return m.key();
	}

	public static String getName(ProcessList.ProcessInfo info) {
		return info.name;
	}

	public static LuaValue read(TableIterator m) {
		return m.key();
	}
}
