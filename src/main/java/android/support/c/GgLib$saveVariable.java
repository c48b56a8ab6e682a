/*
 * Writes a Lua value to a file as text. invoke registers the file name with the globals and calls
 * save; any Throwable comes back as its string, and success returns nil. For a table, save
 * collects every table reachable through keys or values and numbers them. It then writes their
 * plain entries, then the links between tables, and last a line naming the root's number. list,
 * tables and out hold state for one save at a time and are cleared when it ends.
 */
package android.support.c;

import android.support.util.Globals;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell.TableIterator;
import app.shell.LuaTable;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GgLib$saveVariable extends VarArgFunction {
	/**
	 * Character data for the fixed strings. INDS decodes slices 0 to 55, and the other slices are
	 * decoded where they are written.
	 */
	private static short encodedStrings[] = {4067,4070,4070,4080,
			4071,4081,4081,1328,1319,1322,1331,1315,2829,2823,2826,
			2828,2840,3546,3541,3545,3537,3715,3735,3712,3712,3743,
			3712,4728,4716,4731,4731,4708,4731,4682,4711,4718,4731,
			7640,7628,7643,7643,7620,7643,7672,7628,7633,7635,10333,
			10313,10334,10334,10305,10334,10351,10324,-3423,-3361,
			-3434,-3363,-3344,-54,-76,-101,-7405,-7309,22710,22709,
			22713,22715,22710,22778,18618,18656,18616,18673,16590,
			16585,16588,16554,16598,16541,16603,25722,19912,19907,
			24262,21718,21648,21494,26582,26550,23465,23470,23467,
			25877,20731,18739,18771,28217,28180,-14189,-14101,-14084,
			-14099,-14100,-14101,-14089,-14151,-14097,-14142,-12609,
			-12568,-12455,-12466,-12449,-12450,-12455,-12475,-12533,
			-13607,-13618,-13601,-13602,-13607,-13627,-13685};

	// XOR-decodes the slice [a, b) of encodedStrings with key c
	private static String decodeString(int a, int b, int c) {
		char[] ca = new char[b - a];
		for (int i = 0; i < (b - a); i++) {
			ca[i] = (char) (encodedStrings[a + i] ^ c);
		}
		return new String(ca);
	}

	/**
	 * Eight fixed strings. dumpList writes the letters a through h and then each entry quoted,
	 * pairing letter j with entry j. dumpValue writes the letter in place of any string equal to
	 * an entry.
	 */
	final static String INDS[] = {decodeString(0, 7, 3970),
			decodeString(7, 12, 1350), decodeString(12, 17, 2923),
			decodeString(17, 21, 3508), decodeString(21, 27, 3813),
			decodeString(27, 37, 4638), decodeString(37, 47, 7614),
			decodeString(47, 55, 10299)};

	/**
	 * Tables in numbering order. It is copied from the key set of tables, so the order is the
	 * HashMap's iteration order.
	 */
	List<LuaTable> list;

	/**
	 * Holds each reachable table's number: ZERO while buildSet collects them, then 1 to N once
	 * dumpList assigns them.
	 */
	Map<LuaTable, Integer> tables;

	Writer out;


	/**
	 * Placeholder value for buildSet. A put that returns null marks a table's first visit.
	 */
	final Integer ZERO = 0;

	final Globals globals;

	public GgLib$saveVariable(final Globals globals) {
		this.globals = globals;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		LuaValue value = args.arg( 1 );
		String fileName = args.checkjstring( 2 );
		globals.addOpenFiles( fileName );
		try {
			save(value, fileName);
		} catch (Throwable e) {
			// Failures, including one opening the file, are returned as text instead of being
			// raised.
			return valueOf(e.toString());
		}
		return LuaValue.NIL;
	}

	private void save(LuaValue src, String fileName) throws Throwable {
		try {
			// Uses a 64 KiB buffer over the byte-counting stream.
			Writer wout = new BufferedWriter(new OutputStreamWriter(new GgLib$saveVariable$1(this, fileName)), 64*1024);
			this.out = wout;
			if (src instanceof LuaTable) {
				// A fresh map for each save, so numbers from an earlier save never carry over.
				tables = new HashMap<LuaTable, Integer>();
				buildSet((LuaTable) src);
				list = new ArrayList<LuaTable>(tables.keySet());
				dumpList();
				buildTables();
				// The closing text names the root by the number dumpList gave it.
				wout.write(decodeString(100, 110, -14183) + tables.get(src) + decodeString(110, 112, -12574));
				tables = null;
			} else if (src instanceof LuaString) {
				wout.write(decodeString(112, 119, -12501));
				escape(wout, src.tojstring());
				wout.write('\n');
			} else {
				wout.write(decodeString(119, 126, -13653));
				wout.write(src.tojstring());
				wout.write('\n');
			}

			wout.close();
		} finally {
			// The writer is closed on a failure too, so the file is released and what was written
			// reaches it.
			Writer w = this.out;
			// All fields are cleared before close, so they are reset even if close throws. On
			// success the writer is closed a second time here, which has no effect on a closed
			// BufferedWriter.
			this.out = null;
			tables = null;
			list = null;
			if (w != null) w.close();
		}
	}


	private void buildSet(LuaTable u) {
		// Depth-first walk. put returns null only on a table's first visit, so each table is
		// entered once. A table holding itself ends on the second visit, when put returns ZERO.
		if (tables.put(u, ZERO) == null && u instanceof LuaTable) {
			for (final TableIterator iter = u.ޕ(); iter.seek(); ) {
				// j 0 checks the key and j 1 the value, so tables used as keys are numbered too.
				for (int j = 0; j < 2; j++) {
					final LuaValue v = j == 0 ? iter.key() : iter.value();
					if (v instanceof LuaTable)
						buildSet((LuaTable) v);
				}
			}
		}
	}

	/**
	 * Writes the header with the INDS strings, then one block for each table in list order,
	 * numbering each table as it goes.
	 */
	private void dumpList() throws IOException {

		final String[] ss = INDS;
		final Writer wout = out;

		wout.write(decodeString(65, 71, 22746));
		for (int j = 0, nj = ss.length; j < nj; j++) {
			wout.write(( char ) ('a' + j));
			wout.write(',');
		}
		wout.write(decodeString(71, 75, 18636));

		for (int j = 0, nj = ss.length; j < nj; j++) {
			wout.write('\'');
			wout.write(ss[j]);
			wout.write(decodeString(83, 85, 19951));
		}
		wout.write(decodeString(75, 82, 16544));

		final Map<LuaTable, Integer> tables = this.tables;
		int i = 0;
		for (final Iterator<LuaTable> it = list.iterator(); it.hasNext(); ) {
			final LuaTable u = it.next();
			// Numbers start at 1 and overwrite ZERO. buildTables walks the same list with the same
			// counter, so both passes agree on every number.
			final int n = ++i;
			tables.put(u, n);
			wout.write(decodeString(85, 86, 24253));

			final TableIterator iter = u.ޕ();
			// p is the next index expected in sequence. An index equal to p is written with no
			// key. Any other index gets an explicit key: after indexes 1 and 2 p is 3, so index 5
			// gets one.
			int p = 1;
			while (iter.seek()) {
				// k is 0 when the key is not an integer index
				final int k = iter.arrayIndex();
				if (k == 0) {
					final LuaValue key = iter.key();
					// Entries keyed by a table are skipped here; buildTables writes them.
					if (key instanceof LuaTable)
						continue;
					wout.write(decodeString(88, 89, 21421));
					dumpValue(wout, ss, tables, key);
					wout.write(decodeString(89, 91, 26507));
				} else if (k != p) {
					wout.write(decodeString(95, 96, 20640));
					wout.write(Integer.toString(k));
					wout.write(decodeString(96, 98, 18798));
				} else {
					p++;
				}
				final LuaValue value = iter.value();
				// A table value gets a fixed placeholder here, and buildTables writes the real
				// link once every table has a number.
				if (value instanceof LuaTable)
					wout.write(decodeString(91, 94, 23495));
				else
					dumpValue(wout, ss, tables, value);
				wout.write(decodeString(94, 95, 25902));
			}
			wout.write(decodeString(86, 88, 21675));

		}
		wout.write(decodeString(82, 83, 25607));

	}

	/**
	 * Writes a table by its number, a string equal to an INDS entry by that entry's letter, and
	 * other strings through escape. Everything else is written by tojstring.
	 */
	private void dumpValue(Writer wout, String[] ss, Map<LuaTable, Integer> tables, LuaValue v)
			throws IOException {
		if (v instanceof LuaTable) {
			wout.write(decodeString(98, 100, 28239));
			// v must have been collected by buildSet, or unboxing a null number throws.
			wout.write(Integer.toString(tables.get(v)));
			wout.write(']');
		} else if (v instanceof LuaString) {
			final String s = v.tojstring();
			for (int j = 0, nj = ss.length; j < nj; j++) {
				if (s.equals(ss[j])) {
					// write(int) writes the char 'a' + j, so j 2 gives c.
					wout.write('a' + j);
					return;
				}
			}
			escape(wout, s);
		} else {
			wout.write(v.tojstring());
		}
	}

	/**
	 * Second pass over the same list. It writes only what dumpList skipped or left as a
	 * placeholder: entries whose value is a table, and non-index entries whose key is a table.
	 */
	private void buildTables() throws IOException {

		final String[] ss = INDS;
		final Writer wout = out;
		final List<LuaTable> list = this.list;
		final Map<LuaTable, Integer> tables = this.tables;

		int i = 0;
		for (final Iterator<LuaTable> it = list.iterator(); it.hasNext(); ) {
			final LuaTable table = it.next();
			final int count = ++i;
			boolean start = true;
			final TableIterator iter = table.ޕ();
			while (iter.seek()) {
				// k is 0 when the key is not an integer index
				final int k = iter.arrayIndex();
				final LuaValue value = iter.value();
				LuaValue key = null;
				// When the value is a table, the key is kept as index k if k is non-zero and as
				// the key itself otherwise. A non-table value is kept only when its key is a
				// non-index table.
				if (value instanceof LuaTable) {
					if (k == 0)
						key = iter.key();
				} else if (k != 0) {
					continue;
				} else {
					key = iter.key();
					if (!(key instanceof LuaTable))
						continue;
				}
				// The header with the table's number is written once, before its first such entry,
				// so a table with none writes nothing here.
				if (start) {
					start = false;
					wout.write(decodeString(55, 60, -3413));
					wout.write(Integer.toString(count));
					wout.write(']');
				}
				wout.write(decodeString(60, 63, -64));
				if (key == null)
					wout.write(Integer.toString(k));
				else
					dumpValue(wout, ss, tables, key);

				wout.write(decodeString(63, 65, -7346));
				dumpValue(wout, ss, tables, value);
			}

		}

	}


	/**
	 * Wraps s in single quotes. A backslash or quote gets a backslash before it, and each listed
	 * control character becomes a backslash and a letter, so a newline becomes backslash n. Other
	 * chars are copied. A null wout is replaced by a new StringBuilder, which is returned.
	 */
	private Appendable escape(Appendable wout, final String s) throws IOException {
		char c;
		if (wout == null) wout = new StringBuilder();
		wout.append('\'');
		for (int i = 0, n = s.length(); i < n; i++) {
			c = s.charAt(i);
			switch (c) {
				case '\\':
					break;
				case '\n':
					c = 'n';
					break;
				case '\r':
					c = 'r';
					break;
				case '\t':
					c = 't';
					break;
				case '\f':
					c = 'f';
					break;
				case '\b':
					c = 'b';
					break;
				// Char 11 is vertical tab and char 7 is bell, written as v and a.
				case 11:
					c = 'v';
					break;
				case 7:
					c = 'a';
					break;
				case '\'':
					break;
				default:
					wout.append(c);
					continue;
			}
			wout.append('\\');
			wout.append(c);
		}
		wout.append('\'');
		return wout;
	}

	// XORs every byte of n with the low byte of the mask
	private static int flipIntBytes(int n) {
		int[] arr = {0, 0, 0, 0};
		arr[3] = n >> 24 & 0xFF;
		arr[2] = n >> 16 & 0xFF;
		arr[1] = n >> 8 & 0xFF;
		arr[0] = n & 0xFF;

		for (int i = 0; i < arr.length; i++)
			arr[i] = arr[i] ^ 0xae279235;

		return arr[0] & 0xFF |
				(arr[1] & 0xFF) << 8 |
				(arr[2] & 0xFF) << 16 |
				(arr[3] & 0xFF) << 24;
	}

}
