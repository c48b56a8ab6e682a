package android.ext;

import static org.junit.Assert.*;

import android.support.c.BaseLib;
import android.support.c.BaseLib$DebugLoad;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadRecorderTest {
	@Test
	public void packsTheLoadedSourcesIntoAnArchiveAtTheScriptsEnd() throws Exception {
		File dir = Files.createTempDirectory("rec").toFile();
		Script first = AppRunner.runLib("");
		BaseLib base = first.debugHolder.baselib;
		base.debugLoad = new BaseLib$DebugLoad(base, new File(dir, "rec").getPath());
		Script s = new Script("local parts = {'return ', '2'} local i = 0\n"
				+ "return load('return 1')(), load(function() i = i + 1 return parts[i] end)()", 0, "rec");
		s.debugHolder = first.debugHolder;
		s.run();
		assertEquals("(1,2)", s.result.tojstring());
		File[] left = dir.listFiles();
		assertEquals(1, left.length);
		byte[] tar = Files.readAllBytes(left[0].toPath());
		String text = new String(tar, StandardCharsets.ISO_8859_1);
		assertEquals(2 * 1024 + 1024, tar.length);
		assertTrue(text.contains("return 1") && text.contains("return 2"));
	}
}
