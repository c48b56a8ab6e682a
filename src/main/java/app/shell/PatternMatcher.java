package app.shell;

import app.compiler.ScriptBridge;

import android.app.u6e6u6e5u6e2u6e0;
import android.ext.u6e5u6e5u6e4u6e2;
import android.fix._u6dfu6dfu6e2u6e6u6e1;
import android.fix._u6dfu6e7u6dfu6e6u6e1;
import android.menu._u6e4u6e0u6e5u6e7;
import android.support.crypto._u6dfu6e2u6e2u6e2u6e0;
import android.support.design._u6e3u6e8u6e3u6e8;
import android.support.design.widget._u6dfu6e6u6e8u6dfu6e2;
import android.support.design.widget._u6dfu6e7u6dfu6e1u6e3;
import android.support.v4.media.session._u6e1u6dfu6dfu6e4;
import android.support.v4.net._u6e0u6e7u6dfu6e4;
import android.support.v4.util._u6dfu6e0u6dfu6dfu6df;

import common.StateSource;

import safe.ConfigHelper;

/**
 * Walks the entries of a table: the array part first, then each hash bucket chain.
 */
public class PatternMatcher {
	final LuaTable integer;
	private int position;
	private LuaValueOps node;
	private LuaExtendedOps cursor;

	public PatternMatcher(final LuaTable integer) {
		// Starts one before slot 0, so the first seek examines array slot 0.
		this.position = -1;
		this.node = null;
		// A null cursor means the current entry is in the array part; non-null means a hash node.
		this.cursor = null;
		this.integer = integer;
	}

	/** Stands at an array slot (entry null) or at a hash entry, so that seek moves past it. */
	PatternMatcher(final LuaTable integer, final int position, final LuaDelegate entry) {
		this(integer);
		this.position = position;
		this.node = entry;
		this.cursor = entry;
	}

	private static int reverseBytesXor(int x) {
		int[] b = new int[4];
		b[3] = (x >> 24) & 0xFF;
		b[2] = (x >> 16) & 0xFF;
		b[1] = (x >> 8)  & 0xFF;
		b[0] = x         & 0xFF;
		for (int i = 0; i < b.length; i++) b[i] = b[i] ^ 0x9CA34FD7;
		return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
	}

	// Each accessor below yields null (or 0) when its state check fails.
	public static LuaExtendedOps cursorOf(final Object obj) {
		if (u6e6u6e5u6e2u6e0._۟ۤۦ۠ۤ() >= 0) {
			return ((PatternMatcher) obj).cursor;
		}
		return null;
	}

	public static LuaCallable callableOf(final Object obj) {
		if (ConfigHelper.configState() > 0) {
			return ((LuaTable) obj).callable;
		}
		return null;
	}

	public static LuaValueOps nodeOf(final Object obj) {
		if (_u6e1u6dfu6dfu6e4._ۡۨۢۢ() <= 0) {
			return ((PatternMatcher) obj).node;
		}
		return null;
	}

	public static int positionOf(final Object obj) {
		if (ShellFlags.flagValue() <= 0) {
			return ((PatternMatcher) obj).position;
		}
		return 0;
	}

	public static CallFrame frameOf(final Object obj) {
		if (_u6dfu6e7u6dfu6e1u6e3._۟ۥۨۧۡ() > 0) {
			return ((LuaExtendedOps) obj).frame();
		}
		return null;
	}

	public static LuaValue valueAt(final Object obj) {
		if (_u6dfu6e2u6e2u6e2u6e0._۟ۧۢۨ۟() <= 0) {
			return ((LuaExtendedOps) obj).value();
		}
		return null;
	}

	public static LuaValue extValueAt(final Object obj) {
		if (ScriptBridge.bridgeState() < 0) {
			return ((LuaExtendedOps) obj).resolve();
		}
		return null;
	}

	public static LuaValue[] argsOf(final Object obj) {
		if (u6e5u6e5u6e4u6e2._۟۠ۨۦ۟() <= 0) {
			return LuaTable.argsOf((LuaTable) obj);
		}
		return null;
	}

	public static LuaValueOps[] nodesOf(final Object obj) {
		if (StateSource.stateValue() <= 0) {
			return LuaTable.nodesOf((LuaTable) obj);
		}
		return null;
	}

	public static LuaValue invokeCallable(final Object obj, final Object o, final int i0) {
		if (u6e5u6e5u6e4u6e2._۟۠ۨۦ۟() <= 0) {
			return ((LuaCallable) obj).invoke((LuaValue[]) o, i0);
		}
		return null;
	}

	public static CallFrame varargs(final Object obj, final Object obj1) {
		if (_u6dfu6e6u6e8u6dfu6e2._ۨۢۤۥ() < 0) {
			return LuaTable.varargsOf((LuaValue) obj, (CallFrame) obj1);
		}
		return null;
	}

	public static LuaTable integerOf(final Object obj) {
		if (_u6e0u6e7u6dfu6e4._۟ۢۢۧ() > 0) {
			return ((PatternMatcher) obj).integer;
		}
		return null;
	}

	public static LuaValueOps nextNode(final Object obj) {
		if (_u6e4u6e0u6e5u6e7._ۣۣ۟۠ۧ() <= 0) {
			return ((LuaValueOps) obj).next();
		}
		return null;
	}

	public static LuaExtendedOps cursorOfNode(final Object obj) {
		if (_u6dfu6dfu6e2u6e6u6e1._۟۟ۥۡۧ() >= 0) {
			return ((LuaValueOps) obj).cursor();
		}
		return null;
	}

	/**
	 * Array slot i is reported as i + 1; hash entries give 0.
	 */
	public int stepBack() {
		LuaExtendedOps cursor = cursorOf(this);
		if (cursor == null) {
			return positionOf(this) + 1;
		}
		return 0;
	}

	public LuaValue value() {
		LuaExtendedOps cursor = cursorOf(this);
		if (cursor != null) {
			LuaValue value = valueAt(cursor);
			return value;
		}
		LuaValue value2 = _u6dfu6e0u6dfu6dfu6df._ۨ۟ۢۥ(positionOf(this) + 1);
		return value2;
	}

	public boolean seek() {
		LuaValueOps node = nodeOf(this);
		// Move along the current bucket chain first. Nodes without a cursor are skipped, and the
		// node already returned is never revisited.
		while (node != null) {
			node = nextNode(node);
			if (node != null) {
				LuaExtendedOps cursor = cursorOfNode(node);
				if (cursor != null) {
					this.node = node;
					this.cursor = cursor;
					return true;
				}
			}
		}
		// The chain is used up. Clearing node and cursor makes later reads treat position as an
		// array slot until a hash hit sets them again.
		this.node = null;
		this.cursor = null;
		int i = positionOf(this) + 1;
		// An array slot counts only if it is non-null. When the table has a callable, its result
		// for that slot must also be non-null.
		for (; i < argsOf(integerOf(this)).length; i++) {
			LuaValue value = argsOf(integerOf(this))[i];
			if (value != null) {
				LuaCallable callable = callableOf(integerOf(this));
				if (callable == null) {
					this.position = i;
					return true;
				}
				LuaValue call = invokeCallable(callableOf(integerOf(this)), argsOf(integerOf(this)), i);
				if (call != null) {
					this.position = i;
					return true;
				}
			}
		}
		// Continue in the hash part at the bucket following the array part.
		for (int i2 = i - argsOf(integerOf(this)).length; i2 < nodesOf(integerOf(this)).length; i2++) {
			for (LuaValueOps node2 = nodesOf(integerOf(this))[i2]; node2 != null; node2 = nextNode(node2)) {
				LuaExtendedOps cursor2 = cursorOfNode(node2);
				if (cursor2 != null) {
					// The position encodes the array length plus the bucket index. With 4 array
					// slots, a hit in bucket 2 stores 6. The next seek restarts at 7, skips the
					// array loop, and resumes at bucket 3.
					this.position = (argsOf(integerOf(this)).length + i2) - 0;
					this.node = node2;
					this.cursor = cursor2;
					return true;
				}
			}
		}
		// Node and cursor are left null, but the position keeps its last value.
		return false;
	}

	/**
	 * Only valid after seek returned true. At position -1 with no callable, the array read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public LuaValue call() {
		LuaExtendedOps cursor = cursorOf(this);
		if (cursor != null) {
			LuaValue extValueAt = extValueAt(cursor);
			return extValueAt;
		}
		if (callableOf(integerOf(this)) != null) {
			LuaValue invokeCallable = invokeCallable(callableOf(integerOf(this)), argsOf(integerOf(this)), positionOf(this));
			return invokeCallable;
		}
		LuaValue luaValue = argsOf(integerOf(this))[positionOf(this)];
		return luaValue;
	}

	public CallFrame frame() {
		LuaExtendedOps cursor = cursorOf(this);
		if (cursor != null) {
			return frameOf(cursor);
		}
		CallFrame varargsOf = varargs(_u6dfu6e7u6dfu6e6u6e1._۟ۤ۟ۥۤ(this), _u6e3u6e8u6e3u6e8._ۤۦۨۡ(this));
		return varargsOf;
	}
}
