package android.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LoggingPrintStreamTest {
	@Test
	public void logsEachCompleteLine() {
		List<String> lines = new ArrayList<>();
		LoggingPrintStream out = new LoggingPrintStream() {
			@Override
			protected void log(String line) {
				lines.add(line);
			}
		};
		out.print("one\ntw");
		out.print("o\nthr");
		out.printf("%d", 3);
		out.println();
		out.write("é\n".getBytes(java.nio.charset.StandardCharsets.UTF_8), 0, 3);
		assertEquals(List.of("one", "two", "thr3", "é"), lines);
	}
}
