/*
 * Stores a writer and a Globals instance and, as a side effect of construction, prints four texts
 * in a fixed order to StreamPrinter's default stream. The constructor can throw IOException.
 */
package android.ext;

import android.support.util.Globals;

import c.TextSource;

import lua.compiler.u6e5u6e8u6e0u6df;

import app.util.StreamPrinter;

import java.io.IOException;
import java.io.Writer;

import np.ViewLogHelper;

/**
 * Holds a writer and the globals, and prints four values when created.
 */
final class OutputInitializer {

    final Writer writer;
    final Globals globals;


    OutputInitializer(final Writer writer,
                      final Globals globals) throws IOException {
        this.writer = writer;
        this.globals = globals;

        // Each line fetches the default stream again and prints one text, so the line order sets
        // the output order; if a print throws IOException, the later prints never run and no
        // object is created.
        StreamPrinter.print(StreamPrinter.defaultStream(), u6e5u6e8u6e0u6df.ۥۥۤۡ());
        StreamPrinter.print(StreamPrinter.defaultStream(), TextSource.text());
        StreamPrinter.print(StreamPrinter.defaultStream(), StringOps.outputText());
        StreamPrinter.print(StreamPrinter.defaultStream(), ViewLogHelper.logText());
    }

    /**
     * Applies an XOR mask to each byte of the value.
     */
    private static int xorBytes(int value) {
        // Each byte is XORed with the mask and cut back to 8 bits, so only the mask's low byte
        // affects the result.
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0xc8689ff2;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

}
