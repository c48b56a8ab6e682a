/*
 * Collects everything printed, written or formatted into one shared StringBuilder and hands it to
 * the subclass's log(String) one line at a time, splitting on the one-character separator that
 * decodeString(0, 1, 7102) produces. Byte writes pass through a charset decoder, built on first
 * use, before reaching the builder, and format calls write into the same builder through a
 * Formatter bound to it. Text-appending calls mostly use flush(false), which logs finished lines
 * and keeps the unfinished tail, while println variants use flush(true), which also logs the tail.
 * Methods that touch the builder or decoder buffers synchronize on the stream.
 */
package android.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Formatter;
import java.util.Locale;

// PrintStream that hands every finished line of output to log(String).
public abstract class LoggingPrintStream extends PrintStream {
    /**
     * XOR-encoded character table read by decodeString; each range decodes with its own key.
     */
    private static short[] encodedStrings = {7092, -4241, -4250, -4229, -4252, -4248, -4227};
    /**
     * Decoder state is created on the first byte write and then reused, so a multi-byte character
     * split across two write calls is completed on the second call.
     */
    private CharBuffer decodedChars;
    private ByteBuffer encodedBytes;
    private CharsetDecoder decoder;
    /**
     * Formatter whose output goes straight into builder; the locale is supplied on each format
     * call.
     */
    private final Formatter formatter;
    /**
     * Holds pending text that has not been logged yet; each flush(false) logs everything up to its
     * last separator.
     */
    private final StringBuilder builder;

    /**
     * Bytes never go to the wrapped stream: it throws AssertionError on write, and the write
     * overrides below fill builder instead.
     */
    protected LoggingPrintStream() {
        super(new OutputStream() {
            public void write(int b) throws IOException {
                throw new AssertionError();
            }
        });
        this.builder = new StringBuilder();
        this.formatter = new Formatter(this.builder, null);
    }


    /**
     * Public flush also logs a partial line, so pending text shows up without waiting for a
     * separator.
     */
    @Override
    public void flush() {
        synchronized(this) {
            // With nothing buffered there is no line to log.
            if (this.builder.length() != 0) flush(true);
        }
    }

    // Logs each complete line; a full flush also logs whatever is left.
    private void flush(boolean completely) {
        int length = this.builder.length();
        int i = 0;
        // Example: with builder holding "ab", the separator, then "cd" (length 5), the separator
        // is found at 2, "ab" is logged and i becomes 3; the next search fails, so the loop stops
        // with i = 3.
        while (i < length) {
            int indexOf = this.builder.indexOf(decodeString(0, 1, 7102), i);
            if (indexOf == -1) {
                break;
            }
            log(this.builder.substring(i, indexOf));
            i = indexOf + 1;
        }
        // flush(false) deletes only the logged lines and keeps "cd" for a later call.
        if (!completely) {
            this.builder.delete(0, i);
        } else if (i < length || length == 0) {
            log(this.builder.substring(i));
            this.builder.setLength(0);

        } else {
            this.builder.setLength(0);
        }
    }

    public void write(int b) {
        write(new byte[]{(byte)b}, 0, 1);
    }

    public void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int start, int count) {
        synchronized(this) {
            if (this.decoder == null) {
                // Both buffers hold 80 units, so input of any size is processed in chunks.
                this.encodedBytes = ByteBuffer.allocate(80);
                this.decodedChars = CharBuffer.allocate(80);
                this.decoder = Charset.defaultCharset().newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);

            }
            int end = start + count;
            while (start < end) {
                // Copy only as many bytes as fit, then flip so the decoder reads what was just
                // stored.
                int min = Math.min(this.encodedBytes.remaining(), end - start);
                this.encodedBytes.put(bytes, start, min);
                start += min;
                ((Buffer) this.encodedBytes).flip();
                while (true) {
                    // endOfInput is false, so an incomplete multi-byte sequence at the end of the
                    // chunk stays in encodedBytes instead of being replaced.
                    CoderResult decode = this.decoder.decode(this.encodedBytes, this.decodedChars, false);
                    ((Buffer) this.decodedChars).flip();
                    this.builder.append(this.decodedChars);
                    ((Buffer) this.decodedChars).clear();
                    // Overflow means decodedChars filled before the input ran out; the chars are
                    // drained and decoding repeats until the decoder stops for another reason.
                    if (!decode.isOverflow()) {
                        break;
                    }
                }
                // compact moves leftover undecoded bytes to the front, so the next chunk or call
                // is appended after them.
                this.encodedBytes.compact();
            }
            flush(false);
        }
    }

    /**
     * Always reports no error, and setError below ignores requests, so this stream never enters an
     * error state.
     */
    public boolean checkError() {
        return false;
    }

    protected void setError() {
    }

    /**
     * Receives each line without its separator; every call here happens while the stream's lock is
     * held.
     */
    protected abstract void log(String str);

    /**
     * Closing does nothing: the stream stays usable, and buffered text is neither logged nor
     * dropped.
     */
    public void close() {
    }

    /**
     * Uses the default locale as it stands at call time.
     */
    public PrintStream format(String format, Object... args) {
        return format(Locale.getDefault(), format, args);
    }

    public PrintStream printf(String format, Object... args) {
        return format(format, args);
    }

    public PrintStream printf(Locale locale, String format, Object... args) {
        return format(locale, format, args);
    }

    public PrintStream format(Locale l, String format, Object... args) {
        synchronized(this) {
            // A null format is rejected before it reaches the Formatter; otherwise the formatted
            // text lands in builder and complete lines are logged.
            if (format == null) {
                throw new NullPointerException(decodeString(1, 7, -4343));
            }
            this.formatter.format(l, format, args);
            flush(false);
        }
        return this;
    }

    public void print(char[] s) {
        synchronized(this) {
            this.builder.append(s);
            flush(false);

        }
    }


    public void print(char c) {
        synchronized(this) {
            this.builder.append(c);
            // Only char code 10 triggers flushing, so any other character waits in builder.
            if (c == 10) {
                flush(false);
            }
        }
    }

    /**
     * Numeric and boolean prints only append; their text is logged by the next call that flushes.
     */
    public void print(double d) {
        synchronized(this) {
            this.builder.append(d);
        }
    }

    public void print(float f) {

        synchronized(this) {
            this.builder.append(f);
        }
    }

    public void print(int i) {
        synchronized(this) {
            this.builder.append(i);
        }

    }

    public void print(long l) {
        synchronized(this) {
            this.builder.append(l);
        }
    }

    public void print(Object o) {
        synchronized(this) {
            this.builder.append(o);
            flush(false);
        }
    }

    public void print(String s) {
        synchronized(this) {
            this.builder.append(s);
            flush(false);
        }
    }

    public void print(boolean b) {
        synchronized(this) {
            this.builder.append(b);
        }
    }

    /**
     * Logs pending text as one line, or an empty line when nothing is pending.
     */
    public void println() {
        synchronized(this) {
            flush(true);

        }
    }

    public void println(char[] s) {
        synchronized(this) {
            this.builder.append(s);
            flush(true);

        }
    }

    public void println(char c) {
        synchronized(this) {
            this.builder.append(c);
            flush(true);
        }
    }

    public void println(double d) {
        synchronized(this) {
            this.builder.append(d);
            flush(true);
        }
    }

    public void println(float f) {
        synchronized(this) {
            this.builder.append(f);
            flush(true);

        }
    }

    public void println(int i) {

        synchronized(this) {
            this.builder.append(i);

            flush(true);
        }
    }

    public void println(long l) {
        synchronized(this) {
            this.builder.append(l);
            flush(true);
        }
    }

    public void println(Object o) {
        synchronized(this) {
            this.builder.append(o);

            flush(true);
        }
    }

    public void println(String s) {
        synchronized(this) {
            // Fast path when nothing is pending: s is split on '\n' and logged directly, without
            // using builder. Example: "a\nb" logs "a" and "b", "a\n" logs only "a", and an empty s
            // logs nothing, unlike the builder path, which would log an empty line. A null s or
            // any pending text goes through builder, where null appends "null".
            if (this.builder.length() != 0 || s == null) {
                this.builder.append(s);

                flush(true);
            } else {

                int length = s.length();
                int i = 0;
                int indexOf;
                while (i < length) {
                    indexOf = s.indexOf('\n', i);

                    if (indexOf == -1) {
                        break;
                    }

                    log(s.substring(i, indexOf));


                    i = indexOf + 1;
                }
                if (i < length) {
                    log(s.substring(i));
                }
            }
        }
    }

    public void println(boolean b) {
        synchronized(this) {
            this.builder.append(b);
            flush(true);
        }
    }

    /**
     * Delegates to print(char), so only char code 10 causes a flush.
     */
    public PrintStream append(char c) {
        synchronized(this) {
            print(c);
        }
        return this;
    }

    /**
     * A null sequence appends "null", following StringBuilder.append rules.
     */
    public PrintStream append(CharSequence charSequence) {
        synchronized(this) {
            this.builder.append(charSequence);
            flush(false);

        }
        return this;
    }

    /**
     * start and end must lie within charSequence, or StringBuilder throws
     * IndexOutOfBoundsException before anything is logged.
     */
    public PrintStream append(CharSequence charSequence, int start, int end) {
        synchronized(this) {
            this.builder.append(charSequence, start, end);
            flush(false);
        }
        return this;
    }

    /**
     * Returns end - start chars starting at encodedStrings[start], each XORed with key and
     * truncated to 16 bits.
     */
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[(end - start)];

        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (encodedStrings[start + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Splits value into four bytes, XORs each with the constant and keeps the low 8 bits, so only
     * the constant's lowest byte affects the result; the bytes are reassembled in their original
     * order.
     */
    private static int mixInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x2fb74251;
        }
        return (((parts[0] & 255) | ((parts[1] & 255) << 8)) | ((parts[2] & 255) << 16)) | ((parts[3] & 255) << 24);
    }
}
