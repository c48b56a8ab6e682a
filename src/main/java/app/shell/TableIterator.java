/*
 * Steps through a table's entries in order, one entry per seek call. The state is a position, the
 * current bucket node and the cursor for its entry. seek updates all three, and key, value,
 * arrayIndex and frame read from whichever part the cursor says holds the entry. Every field and
 * foreign member is read through a static accessor that returns its value only when a state check
 * passes, and null or 0 otherwise. The public constructor starts before the first array slot; the
 * package constructor starts at a given slot or entry.
 */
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
public class TableIterator {
	final LuaTable table;
	private int position;
	private Slot node;
	private StrongSlot cursor;

	public TableIterator(final LuaTable table) {
		// Starts one before slot 0, so the first seek examines array slot 0.
		this.position = -1;
		this.node = null;
		// A null cursor means the current entry is in the array part; non-null means a hash node.
		this.cursor = null;
		this.table = table;
	}

	/** Stands at an array slot (entry null) or at a hash entry, so that seek moves past it. */
	TableIterator(final LuaTable table, final int position, final Entry entry) {
		// Delegating sets table first; the other fields are then overwritten, so the -1 start does
		// not apply here.
		this(table);
		this.position = position;
		// Entry is stored as both chain link and entry view, so the next seek follows entry's
		// chain before scanning further.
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
	public static StrongSlot cursorOf(final Object obj) {
		if (u6e6u6e5u6e2u6e0._۟ۤۦ۠ۤ() >= 0) {
			return ((TableIterator) obj).cursor;
		}
		return null;
	}

	public static Metatable metatableOf(final Object obj) {
		if (ConfigHelper.configState() > 0) {
			return ((LuaTable) obj).m_metatable;
		}
		return null;
	}

	public static Slot nodeOf(final Object obj) {
		if (_u6e1u6dfu6dfu6e4._ۡۨۢۢ() <= 0) {
			return ((TableIterator) obj).node;
		}
		return null;
	}

	public static int positionOf(final Object obj) {
		// ShellFlags.flagValue returns -1, so this check always passes and the real position is
		// read.
		if (ShellFlags.flagValue() <= 0) {
			return ((TableIterator) obj).position;
		}
		return 0;
	}

	public static CallFrame frameOf(final Object obj) {
		if (_u6dfu6e7u6dfu6e1u6e3._۟ۥۨۧۡ() > 0) {
			return ((StrongSlot) obj).frame();
		}
		return null;
	}

	public static LuaValue keyAt(final Object obj) {
		if (_u6dfu6e2u6e2u6e2u6e0._۟ۧۢۨ۟() <= 0) {
			return ((StrongSlot) obj).key();
		}
		return null;
	}

	public static LuaValue valueAt(final Object obj) {
		if (ScriptBridge.bridgeState() < 0) {
			return ((StrongSlot) obj).resolve();
		}
		return null;
	}

	public static LuaValue[] argsOf(final Object obj) {
		if (u6e5u6e5u6e4u6e2._۟۠ۨۦ۟() <= 0) {
			return LuaTable.argsOf((LuaTable) obj);
		}
		return null;
	}

	public static Slot[] nodesOf(final Object obj) {
		if (StateSource.stateValue() <= 0) {
			return LuaTable.nodesOf((LuaTable) obj);
		}
		return null;
	}

	public static LuaValue arrayget(final Object obj, final Object o, final int i0) {
		if (u6e5u6e5u6e4u6e2._۟۠ۨۦ۟() <= 0) {
			// The metatable gets the whole array and the index, so its result can differ from the
			// raw slot, and seek treats a null result as no entry.
			return ((Metatable) obj).arrayget((LuaValue[]) o, i0);
		}
		return null;
	}

	public static CallFrame varargs(final Object obj, final Object obj1) {
		if (_u6dfu6e6u6e8u6dfu6e2._ۨۢۤۥ() < 0) {
			return LuaTable.varargsOf((LuaValue) obj, (CallFrame) obj1);
		}
		return null;
	}

	public static LuaTable tableOf(final Object obj) {
		if (_u6e0u6e7u6dfu6e4._۟ۢۢۧ() > 0) {
			return ((TableIterator) obj).table;
		}
		return null;
	}

	public static Slot nextNode(final Object obj) {
		if (_u6e4u6e0u6e5u6e7._ۣۣ۟۠ۧ() <= 0) {
			return ((Slot) obj).next();
		}
		return null;
	}

	public static StrongSlot cursorOfNode(final Object obj) {
		if (_u6dfu6dfu6e2u6e6u6e1._۟۟ۥۡۧ() >= 0) {
			return ((Slot) obj).cursor();
		}
		return null;
	}

	/**
	 * Array slot i is reported as i + 1; hash entries give 0.
	 */
	public int arrayIndex() {
		// After seek lands on array slot 0 this returns 1, which matches Lua's 1-based indices.
		StrongSlot cursor = cursorOf(this);
		if (cursor == null) {
			return positionOf(this) + 1;
		}
		return 0;
	}

	public LuaValue key() {
		StrongSlot cursor = cursorOf(this);
		if (cursor != null) {
			return keyAt(cursor);
		}
		// With no cursor the key is the 1-based array index, built from position + 1 by the
		// helper.
		LuaValue value2 = _u6dfu6e0u6dfu6dfu6df._ۨ۟ۢۥ(positionOf(this) + 1);
		return value2;
	}

	public boolean seek() {
		// The node is read before any field changes, so a fresh iterator with a null node goes
		// straight to the array scan.
		Slot node = nodeOf(this);
		// Move along the current bucket chain first. Nodes without a cursor are skipped, and the
		// node already returned is never revisited.
		while (node != null) {
			node = nextNode(node);
			if (node != null) {
				StrongSlot cursor = cursorOfNode(node);
				if (cursor != null) {
					// node and cursor move together, so key and value read the new entry.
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
		// Restarting at position + 1 resumes after the last array slot or, after a hash hit, after
		// its encoded bucket.
		int i = positionOf(this) + 1;
		// An array slot counts only if it is non-null. When the table has a metatable, its result
		// for that slot must also be non-null.
		for (; i < argsOf(tableOf(this)).length; i++) {
			// A null slot is a hole and is skipped, so a table {1, nil, 3} yields indexes 1 and 3.
			LuaValue value = argsOf(tableOf(this))[i];
			if (value != null) {
				// The metatable is looked up again for each non-null slot, not once per seek.
				Metatable metatable = metatableOf(tableOf(this));
				if (metatable == null) {
					// Position now holds the 0-based slot that value and arrayIndex read.
					this.position = i;
					return true;
				}
				LuaValue call = arrayget(metatableOf(tableOf(this)), argsOf(tableOf(this)), i);
				if (call != null) {
					this.position = i;
					return true;
				}
			}
		}
		// Continue in the hash part at the bucket following the array part.
		for (int i2 = i - argsOf(tableOf(this)).length; i2 < nodesOf(tableOf(this)).length; i2++) {
			// Nodes of one bucket are tried in order and the first one with a cursor wins; later
			// nodes in that bucket are reached by the chain walk at the top of the next seek.
			for (Slot node2 = nodesOf(tableOf(this))[i2]; node2 != null; node2 = nextNode(node2)) {
				StrongSlot cursor2 = cursorOfNode(node2);
				if (cursor2 != null) {
					// The position encodes the array length plus the bucket index. With 4 array
					// slots, a hit in bucket 2 stores 6. The next seek restarts at 7, skips the
					// array loop, and resumes at bucket 3.
					this.position = (argsOf(tableOf(this)).length + i2) - 0;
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
	 * Only valid after seek returned true. At position -1 with no metatable, the array read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public LuaValue value() {
		// Hash entries are read through the cursor; for array entries the metatable, if present,
		// decides the value, and otherwise the raw slot is used.
		StrongSlot cursor = cursorOf(this);
		if (cursor != null) {
			return valueAt(cursor);
		}
		if (metatableOf(tableOf(this)) != null) {
			return arrayget(metatableOf(tableOf(this)), argsOf(tableOf(this)), positionOf(this));
		}
		// Position is the 0-based slot here, unlike arrayIndex, which adds one.
		return argsOf(tableOf(this))[positionOf(this)];
	}

	public CallFrame frame() {
		StrongSlot cursor = cursorOf(this);
		if (cursor != null) {
			return frameOf(cursor);
		}
		// For an array entry the two helper results are passed to varargs, which gives null when
		// its own check fails.
		CallFrame varargsOf = varargs(_u6dfu6e7u6dfu6e6u6e1._۟ۤ۟ۥۤ(this), _u6e3u6e8u6e3u6e8._ۤۦۨۡ(this));
		return varargsOf;
	}
}
