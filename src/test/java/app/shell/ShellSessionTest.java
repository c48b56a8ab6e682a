package app.shell;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellSessionTest {
	@Test
	public void runsACommandAndCollectsItsOutputAndErrors() throws Exception {
		ShellSession s = new ShellSession("sh", "-c", "echo one; echo two; echo bad >&2; exit 3");
		s.waitFor();
		assertFalse(s.isRunning());
		assertEquals("one\ntwo\n", s.getOutput());
		assertEquals("bad\n", s.getError());
	}

	@Test
	public void killsAProcessThatStillRuns() throws Exception {
		ShellSession s = new ShellSession("sleep", "30");
		assertTrue(s.isRunning());
		s.kill();
		s.waitFor();
		assertFalse(s.isRunning());
	}
}
