/*
 * Wraps one of three sources: a RandomAccessFile for files opened by name, or an input or output
 * stream for standard streams and pipes. Each member uses whichever of them is non-null. Reads and
 * seeks go to the file when there is one, and writes go to the output stream when there is one.
 * Every key looked up on the value is answered from the library's filemethods table.
 */
package android.support.c;

import app.shell.LuaString;
import app.shell.LuaValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/** An open file: a RandomAccessFile, or a stream (standard input and output, a program's pipe). */
public class IoLib$File extends LuaValue {
	private final IoLib lib;
	final RandomAccessFile file;
	private final InputStream is;
	private final OutputStream os;
	boolean closed;
	boolean nobuffer;

	IoLib$File(IoLib lib, RandomAccessFile file, InputStream is, OutputStream os) {
		this.lib = lib;
		this.file = file;
		this.is = is;
		this.os = os;
	}

	@Override
	public int type() {
		return TUSERDATA;
	}

	@Override
	public String typename() {
		return "userdata";
	}

	@Override
	public String tojstring() {
		return "file (0x" + Integer.toHexString(hashCode()) + ")";
	}

	@Override
	public LuaValue get(LuaValue key) {
		return lib.filemethods.get(key);
	}

	void write(LuaString s) throws IOException {
		if (os != null) os.write(s.m_bytes, s.m_offset, s.m_length);
		else file.write(s.m_bytes, s.m_offset, s.m_length);
		// After setvbuf with "no", each write is flushed at once; flush acts only on an output
		// stream.
		if (nobuffer) flush();
	}

	void flush() throws IOException {
		if (os != null) os.flush();
	}

	void close() throws IOException {
		// closed is set first, so the value counts as closed even when file.close throws.
		closed = true;
		file.close();
	}

	long seek(String whence, int offset) throws IOException {
		if (file == null) throw new IOException("Illegal seek");
		// The offset is added to 0 for "set", to the length for "end" and to the current pointer
		// for anything else: "end" with -2 on a 10-byte file lands at 8.
		file.seek(("set".equals(whence) ? 0 : "end".equals(whence) ? file.length() : file.getFilePointer()) + offset);
		return file.getFilePointer();
	}

	/**
	 * Reads one byte and puts it back, through mark and reset on a stream or by restoring the file
	 * pointer on a file; gives -1 at the end.
	 */
	int peek() throws IOException {
		if (file == null) {
			is.mark(1);
			int c = is.read();
			is.reset();
			return c;
		}
		long fp = file.getFilePointer();
		int c = file.read();
		file.seek(fp);
		return c;
	}

	int read() throws IOException {
		return file != null ? file.read() : is.read();
	}

	int read(byte[] b, int off, int len) throws IOException {
		return file != null ? file.read(b, off, len) : is.read(b, off, len);
	}
}
