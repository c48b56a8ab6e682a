/*
 * Prints one line to a given stream and offers standard output as the default stream.
 */
package app.util;

import java.io.PrintStream;

public class StreamPrinter {
	public static void print(PrintStream out, String text) {
		out.println(text);
	}

	public static PrintStream defaultStream() {
		return System.out;
	}
}
