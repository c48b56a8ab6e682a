package android.ext;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.TextView;
import app.scripting.Tool;
import app.scripting.Util;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
	@Test
	public void keepsTheLastPartOfTheTextInATemporaryFile() throws Exception {
		AppRunner.run("return 0");
		TempFileBuffer buffer = new TempFileBuffer();
		char[] line = new char[1000];
		Arrays.fill(line, 'x');
		for (int i = 0; i < 300; i++) buffer.write(new String(line) + i + "\n");
		String text = buffer.read();
		assertEquals(262144, text.length());
		assertTrue(text.endsWith("x299\n"));
		assertFalse(text.contains("x0\n"));
		assertEquals("", buffer.read());
	}

	@Test
	public void keepsPathsPerPackageInThePreferences() throws Exception {
		AppRunner.run("return 0");
		MainService.instance.processInfo = new ProcessList.ProcessInfo(7, "com.example.game:bg", 1);
		PkgPath.save("/data/saves/list.txt", "dir", ".last", ".txt");
		assertEquals("/data/saves", PkgPath.path(null, "dir"));
		assertEquals("/data/saves/list.txt", PkgPath.load("dir", ".last", ".txt"));
		MainService.instance.processInfo = new ProcessList.ProcessInfo(8, "com.other", 1);
		assertEquals("/data/saves/com.other.txt", PkgPath.load("dir", ".last", ".txt"));
	}

	@Test
	public void readsWritesAndSearchesFiles() throws Exception {
		File f = File.createTempFile("tool", ".txt");
		Tool.newFile(f.getPath(), "ab");
		Tool.appendFile(f.getPath(), "cd");
		assertEquals("abcd", new String(Tool.InputFile(f.getPath())));
		assertEquals("42", Tool.getSubUtilSimple("id=42;", "id=(\\d+);"));
		assertEquals("", Tool.getSubUtilSimple("none", "id=(\\d+);"));
		assertFalse(Util.isImage(f.getPath()));
		Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
		assertTrue(Util.isImage(f.getPath()));
		// reading and checking files leaves no file open
		int open = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 20; i++)
			assertEquals(Util.isImage(f.getPath()), Tool.readFile(f.getPath()) != null);
		assertTrue(new File("/proc/self/fd").list().length < open + 20);
	}

	@Test
	public void removesTheToolOverlayOnce() throws Exception {
		AppRunner.run("return 0");
		TextView text = new TextView(MainService.instance);
		Tool.addView(MainService.instance, text);
		ShadowWindowManagerImpl wm = Shadow.extract(MainService.instance.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
		assertTrue(wm.getViews().contains(text.getParent()));
		Tool.removeView();
		Tool.removeView();
		assertFalse(wm.getViews().contains(text.getParent()));
	}
}
