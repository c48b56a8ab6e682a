/*
 * Adapts IoLib to callable Lua functions by choosing a method from the opcode. Opcodes 0 to 10
 * call io-level functions, 11 to 17 call file methods, and 18 calls the lines iterator, which uses
 * the file, close flag and arguments stored at construction. An IOException becomes an error
 * result, except for opcode 18, which raises it through error first. A LuaRuntimeError is rethrown
 * with a function name built from the opcode.
 */
package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaRuntimeError;

import java.io.IOException;

final class IoLib$IoLibV extends VarArgFunction {
	/**
	 * Only the lines iterator (opcode 18) reads f, toclose and the stored args.
	 */
	private IoLib$File f;
	public IoLib iolib;
	private boolean toclose;
	private CallFrame args;

	public IoLib$IoLibV() {
	}

	public IoLib$IoLibV(IoLib$File f, String name, int opcode, IoLib iolib, boolean toclose,
			CallFrame args) {
		this(f, name, opcode, iolib);
		this.toclose = toclose;
		// The argument list is kept as a copy, which is passed again on each iterator call.
		this.args = args.copy();
	}

	public IoLib$IoLibV(IoLib$File f, String name, int opcode, IoLib iolib) {
		this.f = f;
		this.name = name;
		this.opcode = opcode;
		this.iolib = iolib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		try {
			switch (opcode) {
			case 0:
				return iolib._io_close(args.arg1());
			case 1:
				return iolib._io_flush();
			case 2:
				return iolib._io_input(args.arg1());
			case 3:
				return iolib._io_lines(args);
			case 4:
				// Argument 2 is optional, and a fixed default string is used when it is absent.
				return iolib._io_open(args.checkjstring(1), args.optjstring(2, decodeString(1, 2, 21159)));
			case 5:
				return iolib._io_output(args.arg1());
			case 6:
				return iolib._io_popen(args.checkjstring(1), args.optjstring(2, decodeString(0, 1, 25896)));
			case 7:
				return iolib._io_read(args);
			case 8:
				return iolib._io_tmpfile();
			case 9:
				return iolib._io_type(args.arg1());
			case 10:
				return iolib._io_write(args);

			case 11:
				return iolib._file_close(args.arg1());
			case 12:
				return iolib._file_flush(args.arg1());
			case 13:
				return iolib._file_lines(args);
			case 14:
				// Argument 1 is the file handle. subargs(2) passes the rest as read formats.
				return iolib._file_read(args.arg1(), args.subargs(2));
			case 15:
				// Both arguments are optional, and the offset defaults to 0.
				return iolib._file_seek(args.arg1(), args.optjstring(2, decodeString(2, 5, 20924)),
						args.optint(3, 0));
			case 16:
				// The buffer size defaults to 8192 when argument 3 is missing.
				return iolib._file_setvbuf(args.arg1(), args.checkjstring(2), args.optint(3, 8192));
			case 17:
				return iolib._file_write(args.arg1(), args.subargs(2));

			case 18:
				// The incoming args are ignored here. The values stored at construction drive the
				// iteration.
				return iolib._lines_iter(f, toclose, this.args);
			}
		} catch (IOException ioe) {
			if (opcode == 18) {
				String m = ioe.getMessage();
				// getMessage can be null, so toString is used as the fallback text.
				if (m == null) {
					m = ioe.toString();
				}
				this.error(m, ioe);
			}
			return IoLib.errorresult(ioe, opcode);
		} catch (LuaRuntimeError lae) {
			String funcname = null;
			// The opcode picks the name table. With 11 io names, opcode 12 falls past them and
			// maps to FILE_NAMES[12 - 11], that is FILE_NAMES[1].
			if (opcode < IoLib.IO_NAMES.length) {
				funcname = decodeString(5, 8, 23421) + IoLib.IO_NAMES[opcode];
			} else if (opcode < IoLib.IO_NAMES.length + IoLib.FILE_NAMES.length) {
				funcname = decodeString(8, 13, 24588)
						+ IoLib.FILE_NAMES[opcode - IoLib.IO_NAMES.length];
			} else if (opcode == 18) {
				funcname = decodeString(13, 32, 16557);
			} else
				funcname = lae.funcname;
			// The argument index and detail are kept and only the function name changes. initCause
			// keeps the original error reachable.
			LuaRuntimeError u = new LuaRuntimeError(lae.argIndex, funcname,
					lae.detail);
			u.initCause(lae);
			throw u;
		}
		// Reached only for an opcode outside 0 to 18.
		return NONE;
	}

	private static String decodeString(int start, int end, int key) {
		char[] cs = new char[end - start];
		for (int k = 0; k < end - start; k++) {
			char c = (char) encodedChars[start + k];
			cs[k] = (char) (c ^ key);
		}
		return new String(cs);
	}
	private static int xorWordBytes(int i) {
		int a = i & 0xFF;
		int b = i >> 8 & 0xFF;
		int c = i >> 16 & 0xFF;
		int d = i >> 24 & 0xFF;
		int[] g = new int[] { a, b, c, d };
		int key = 0x6df97fa3;
		for (int h = 0; h < g.length; h++) {
			g[h] = (g[h] ^ key);
		}
		return g[0] & 0xFF | (g[1] & 0xFF) << 8 | (g[2] & 0xFF) << 16 | (g[3] & 0xFF) << 24;
	}

	private static short[] encodedChars = new short[]{
			25946,
			21205,
			20959,
			20937,
			20942,
			23316,
			23314,
			23379,
			24682,
			24677,
			24672,
			24681,
			24630,
			16517,
			16580,
			16578,
			16515,
			16577,
			16580,
			16579,
			16584,
			16606,
			16525,
			16580,
			16601,
			16584,
			16607,
			16588,
			16601,
			16578,
			16607,
			16516,
	};
}
