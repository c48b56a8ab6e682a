/*
 * Builds the io table and the file-method table, binding each name to an IoLib$IoLibV that carries
 * an opcode and this library. call must run first, because it stores the Globals that openFile and
 * output draw on and fills filemethods, which every IoLib$File uses for its keys. Each _io_ or
 * _file_ method picks its file, either a lazily created default input or output or a checked
 * argument. It then uses the shared helpers ioread, iowrite, ioclose and lines. A read stops at
 * its first nil, and io.lines closes only files it opened itself.
 */
package android.support.c;

import android.ext.Script;
import android.support.util.Globals;

import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaString;
import app.shell.LuaTable;
import app.shell.LuaValue;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The io library: io functions and the methods of open files, each an IoLib$IoLibV by opcode
 * (0-10 io, 11-17 file methods, 18 the iterator of lines). Files are RandomAccessFiles or streams.
 */
public class IoLib extends TwoArgFunction {
	/**
	 * One table of shorts that holds every name; name(start, len) decodes a slice of it with a
	 * fixed key, so the offsets below must stay inside it.
	 */
	private static final short[] NAMES = {31197, 31195, 31191, 31192, 31195, 31175, 31185, 31186, 31192, 31169, 31175, 31196, 31197, 31194, 31172, 31169, 31168, 31192, 31197, 31194, 31185, 31175, 31195, 31172, 31185, 31194, 31195, 31169, 31168, 31172, 31169, 31168, 31172, 31195, 31172, 31185, 31194, 31174, 31185, 31189, 31184, 31168, 31193, 31172, 31186, 31197, 31192, 31185, 31168, 31181, 31172, 31185, 31171, 31174, 31197, 31168, 31185, 31191, 31192, 31195, 31175, 31185, 31186, 31192, 31169, 31175, 31196, 31192, 31197, 31194, 31185, 31175, 31174, 31185, 31189, 31184, 31175, 31185, 31185, 31199, 31175, 31185, 31168, 31170, 31190, 31169, 31186, 31171, 31174, 31197, 31168, 31185};

	private static String name(int start, int len) {
		return MainHelper.decodeShorts(NAMES, start, len, 31156);
	}

	/**
	 * The position of a name is the opcode bound to it: io functions take 0 to 10, and file
	 * methods take 11 to 17 because call adds IO_NAMES.length to each index.
	 */
	public static final String[] IO_NAMES = {name(2, 5), name(7, 5), name(12, 5), name(17, 5), name(22, 4), name(26, 6), name(32, 5), name(37, 4), name(41, 7), name(48, 4), name(52, 5)};
	public static final String[] FILE_NAMES = {name(57, 5), name(62, 5), name(67, 5), name(72, 4), name(76, 4), name(80, 7), name(87, 5)};

	protected Globals globals;
	LuaTable filemethods;
	private IoLib$File infile;
	private IoLib$File outfile;

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		// checkglobals raises an error unless env is the script's Globals, which newFile and
		// STDOUT are taken from.
		globals = env.checkglobals();
		LuaTable io = new LuaTable();
		for (int i = 0; i < IO_NAMES.length; i++) bind(io, IO_NAMES[i], i);
		filemethods = new LuaTable();
		for (int i = 0; i < FILE_NAMES.length; i++) bind(filemethods, FILE_NAMES[i], IO_NAMES.length + i);
		// The library's own name is the first two entries of the table.
		String name = name(0, 2);
		env.set(name, io);
		env.set(Script.alias(name), io);
		return io;
	}

	private void bind(LuaTable t, String name, int opcode) {
		IoLib$IoLibV f = new IoLib$IoLibV(null, name, opcode, this);
		t.set(name, f);
		// The same function object sits under the name and under Script's alias for it.
		t.set(Script.alias(name), f);
	}

	/** Opens a file; mode is r, w or a, in upper case for the update modes (r+, w+, a+). */
	protected IoLib$File openFile(String name, char mode) throws IOException {
		// Only 'r' opens the file read-only; every other mode, lower-case w and a included, opens
		// it for reading and writing.
		RandomAccessFile f = new RandomAccessFile(globals.newFile(name), mode == 'r' ? "r" : "rw");
		// W and w truncate; A and a only move the pointer to the end once, when the file opens, so
		// a later seek can write elsewhere.
		if (mode == 'w' || mode == 'W') f.setLength(0);
		if (mode == 'a' || mode == 'A') f.seek(f.length());
		return new IoLib$File(this, f, null, null);
	}

	private IoLib$File rawopenfile(String name, String mode) throws IOException {
		// The mode must be one of r, w or a, then an optional plus, then any number of b: "rb"
		// gives 'r', "r+b" gives 'R', and "rw" raises an argument error.
		if (!mode.matches("[rwa]\\+?b*")) argerror(2, "invalid mode '" + mode + "'");
		char m = mode.charAt(0);
		// After the check a plus can only stand at index 1, so indexOf > 0 marks an update mode,
		// which is passed on as the upper-case letter.
		return openFile(name, mode.indexOf('+') > 0 ? Character.toUpperCase(m) : m);
	}

	private IoLib$File input() {
		// Standard input is wrapped once, on first use; the BufferedInputStream supplies the mark
		// and reset that peek needs.
		return infile != null ? infile : (infile = new IoLib$File(this, null, new BufferedInputStream(System.in), null));
	}

	private IoLib$File output() {
		// Standard output is the Globals STDOUT stream, wrapped on first use; it has no
		// RandomAccessFile, so it can be neither closed nor sought.
		return outfile != null ? outfile : (outfile = new IoLib$File(this, null, null, globals.STDOUT));
	}

	private static IoLib$File checkopen(IoLib$File f) {
		// Any use of a closed file fails here with a Lua error, before anything reaches the closed
		// RandomAccessFile.
		if (f.closed) error("attempt to use a closed file");
		return f;
	}

	private IoLib$File checkfile(LuaValue v) {
		if (!(v instanceof IoLib$File)) argerror(1, "file expected, got " + v.typename());
		return checkopen((IoLib$File) v);
	}

	/** nil and the message of the failure, as io functions answer a failed operation. */
	public static CallFrame errorresult(IOException ioe, int opcode) {
		// The result is nil plus the exception's message, or its toString when the message is
		// null.
		String m = ioe.getMessage();
		return varargsOf(NIL, valueOf(m != null ? m : ioe.toString()));
	}

	private static CallFrame ioclose(IoLib$File f) throws IOException {
		// Standard streams and pipes have no RandomAccessFile, so they stay open and the caller
		// gets nil and a message.
		if (f.file == null) return varargsOf(NIL, valueOf("cannot close standard file"));
		f.close();
		return TRUE;
	}

	public CallFrame _io_close(LuaValue file) throws IOException {
		// With nil this closes the default output, which gives the cannot-close message while that
		// is still standard output.
		return ioclose(file.isnil() ? checkopen(output()) : checkfile(file));
	}

	public CallFrame _io_flush() throws IOException {
		checkopen(output()).flush();
		return TRUE;
	}

	public CallFrame _io_input(LuaValue file) throws IOException {
		// nil returns the default input, creating it if needed; a string opens that file for
		// reading; a file value is checked. Whichever it is becomes the new default input and is
		// returned.
		return infile = file.isnil() ? input() : file.isstring() ? rawopenfile(file.checkjstring(), "r") : checkfile(file);
	}

	public CallFrame _io_output(LuaValue file) throws IOException {
		// Works like _io_input, except that a named file is opened with "w" and so is truncated.
		return outfile = file.isnil() ? output() : file.isstring() ? rawopenfile(file.checkjstring(), "w") : checkfile(file);
	}

	public CallFrame _io_lines(CallFrame args) throws IOException {
		String name = args.optjstring(1, null);
		// With a name, the file is opened here and the iterator closes it at its end; without one,
		// the iterator reads the default input and never closes it. Formats start at the second
		// argument.
		return lines(name == null ? checkopen(input()) : rawopenfile(name, "r"), name != null, args.subargs(2));
	}

	public CallFrame _io_open(String name, String mode) throws IOException {
		return rawopenfile(name, mode);
	}

	public CallFrame _io_popen(String prog, String mode) throws IOException {
		// A mode starting with w gives a file that writes to the process's input; any other mode
		// reads its output. Nothing waits for the process.
		Process p = Runtime.getRuntime().exec(prog);
		return mode.startsWith("w") ? new IoLib$File(this, null, null, p.getOutputStream())
				: new IoLib$File(this, null, new BufferedInputStream(p.getInputStream()), null);
	}

	public CallFrame _io_read(CallFrame args) throws IOException {
		return ioread(checkopen(input()), args);
	}

	public CallFrame _io_tmpfile() throws IOException {
		java.io.File f = java.io.File.createTempFile("lua", ".tmp");
		// The temporary file is deleted when the JVM exits.
		f.deleteOnExit();
		return new IoLib$File(this, new RandomAccessFile(f, "rw"), null, null);
	}

	public CallFrame _io_type(LuaValue obj) {
		// Any value that is not an IoLib$File, strings included, gives nil.
		return obj instanceof IoLib$File ? valueOf(((IoLib$File) obj).closed ? "closed file" : "file") : NIL;
	}

	public CallFrame _io_write(CallFrame args) throws IOException {
		return iowrite(checkopen(output()), args);
	}

	public CallFrame _file_close(LuaValue file) throws IOException {
		return ioclose(checkfile(file));
	}

	public CallFrame _file_flush(LuaValue file) throws IOException {
		checkfile(file).flush();
		return TRUE;
	}

	public CallFrame _file_lines(CallFrame args) throws IOException {
		return lines(checkfile(args.arg1()), false, args.subargs(2));
	}

	public CallFrame _file_read(LuaValue file, CallFrame args) throws IOException {
		return ioread(checkfile(file), args);
	}

	public CallFrame _file_seek(LuaValue file, String whence, int offset) throws IOException {
		return valueOf(checkfile(file).seek(whence, offset));
	}

	public CallFrame _file_setvbuf(LuaValue file, String mode, int size) throws IOException {
		// Only the mode "no" makes every write flush at once; any other mode turns that off again.
		checkfile(file).nobuffer = "no".equals(mode);
		return TRUE;
	}

	public CallFrame _file_write(LuaValue file, CallFrame args) throws IOException {
		return iowrite(checkfile(file), args);
	}

	/** The iterator of lines: reads by args' formats, and closes a file io.lines opened at its end. */
	public CallFrame _lines_iter(IoLib$File f, boolean toclose, CallFrame args) throws IOException {
		// Because of checkopen, calling the iterator after its file was closed raises an error
		// instead of reading.
		CallFrame r = ioread(checkopen(f), args);
		// Closes only a file that io.lines opened, and only when a read gave nil and peek confirms
		// the end, so a nil before the end leaves it open.
		if (toclose && r.isnil(1) && f.peek() < 0) f.close();
		return r;
	}

	private CallFrame lines(IoLib$File f, boolean toclose, CallFrame args) {
		// Opcode 18 is named after the fourth io name and keeps the file, the close flag and the
		// formats, so every call of the iterator reads with the same formats.
		return new IoLib$IoLibV(f, IO_NAMES[3], 18, this, toclose, args);
	}

	private static CallFrame iowrite(IoLib$File f, CallFrame args) throws IOException {
		// checkstring lets numbers through as their text; the file itself is returned so that
		// writes can be chained.
		for (int i = 1, n = args.narg(); i <= n; i++) f.write(args.checkstring(i));
		return f;
	}

	private static CallFrame ioread(IoLib$File f, CallFrame args) throws IOException {
		int i, n = args.narg();
		// With no formats, one line is read without its end.
		if (n == 0) return freadline(f, false);
		LuaValue[] v = new LuaValue[n];
		for (i = 0; i < n;) {
			LuaValue a = args.arg(i + 1), r;
			if (a.type() == TNUMBER) {
				// A number reads up to that many bytes.
				r = freadbytes(f, a.toint());
			} else {
				// A leading star is removed and only the first letter counts, so "*l", "l" and
				// "line" all read a line; an empty format gives the invalid-format error.
				String fmt = a.checkjstring().replaceFirst("^\\*", "");
				switch (fmt.isEmpty() ? ' ' : fmt.charAt(0)) {
				case 'n': r = freadnumber(f); break;
				case 'l': r = freadline(f, false); break;
				case 'L': r = freadline(f, true); break;
				case 'a': r = freadall(f); break;
				default: return argerror(i + 1, "invalid format");
				}
			}
			// Reading stops at the first nil and keeps it: for read("l", "l") at end of file, v[0]
			// is nil, i is 1 and a single nil is returned.
			if ((v[i++] = r).isnil()) break;
		}
		return varargsOf(v, 0, i);
	}

	private static LuaValue freadbytes(IoLib$File f, int count) throws IOException {
		// A count of zero reads nothing and only tests for the end: it gives an empty string, or
		// nil once no byte is left.
		if (count == 0) return f.peek() < 0 ? NIL : EMPTYSTRING;
		byte[] b = new byte[count];
		// This is a single read call, so fewer than count bytes may come back.
		int r = f.read(b, 0, count);
		return r < 0 ? NIL : LuaString.valueOf(b, 0, r);
	}

	private static LuaValue freadline(IoLib$File f, boolean withend) throws IOException {
		// Reads up to a newline or the end; a carriage return is dropped unless the end is kept,
		// so ab\r\n gives ab for l and ab\r\n for L.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int c;
		while ((c = f.read()) >= 0 && c != '\n') if (c != '\r' || withend) out.write(c);
		if (c == '\n' && withend) out.write(c);
		// The result is nil only when the end comes before anything was read; a last line with no
		// newline is still returned.
		return c < 0 && out.size() == 0 ? NIL : LuaString.valueOf(out.toByteArray());
	}

	private static LuaValue freadall(IoLib$File f) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		// Loops until read returns 0 or less, so at the end of input the result is an empty
		// string, never nil.
		for (int r; (r = f.read(b, 0, b.length)) > 0;) out.write(b, 0, r);
		return LuaString.valueOf(out.toByteArray());
	}

	private static LuaValue freadnumber(IoLib$File f) throws IOException {
		// Whitespace is skipped, then characters from the number set are taken while peek shows
		// them: from "  12e3x" it takes "12e3" and leaves x unread.
		StringBuilder s = new StringBuilder();
		int c;
		while ((c = f.peek()) == ' ' || c == '\t' || c == '\r' || c == '\n') f.read();
		while ((c = f.peek()) >= 0 && "+-.0123456789eE".indexOf(c) >= 0) s.append((char) f.read());
		return numberOf(s.toString());
	}
}
