/*
 * Runs a script with recording on, then uses the system tar tool to check that the sources it
 * loaded end up in one archive beside the script.
 */
package android.ext;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadRecorderTest {
	/**
	 * Runs the command in dir with stderr merged into stdout. A nonzero exit fails the test with
	 * that output as the message; otherwise the output is returned.
	 */
	static String tar(File dir, String... args) throws Exception {
		Process p = new ProcessBuilder(args).directory(dir).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(out, 0, p.waitFor());
		return out;
	}

	@Test
	public void packsTheLoadedSourcesIntoAnArchiveThatTarExtracts() throws Exception {
		File dir = Files.createTempDirectory("rec").toFile();
		File file = new File(dir, "s.lua");
		Files.writeString(file.toPath(), "local parts = {'return ', '2'} local i = 0\n"
				+ "return load('return 1')(), load(function() i = i + 1 return parts[i] end)()");
		assertEquals("(1,2)", AppRunner.runFile(file, true).result.tojstring());
		// The archive's name is not fixed, so it is found as the only other file in the directory.
		File[] left = dir.listFiles((d, n) -> !n.equals("s.lua"));
		assertEquals(1, left.length);
		String[] names = tar(dir, "tar", "-tf", left[0].getName()).trim().split("\n");
		assertEquals(2, names.length);
		tar(dir, "tar", "-xf", left[0].getName());
		assertEquals("return 1", Files.readString(new File(dir, names[0]).toPath()));
		assertEquals("return 2", Files.readString(new File(dir, names[1]).toPath()));
	}
}
