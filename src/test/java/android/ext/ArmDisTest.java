package android.ext;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArmDisTest {
	@Test
	public void disassemblesArmAndThumbWithBranchTargets() {
		assertEquals("MOV " + ArmDis.REG[1] + ", #2", ArmDis.getArmOpcode(null, 0x1000, 0xE3A01002L));
		assertEquals("LDRNE " + ArmDis.REG[2] + ", [" + ArmDis.REG[1] + ", #-4]", ArmDis.getArmOpcode(null, 0x1000, 0x15112004L));
		String fwd = ArmDis.getArmOpcode(null, 0x1000, 0xEA000000L);
		assertTrue(fwd.matches("B [^-]*00001008[^-]*\\+[^-]*8 \u2193"));
		assertEquals(0x1008, ItemContextMenu.lastArmAddr);
		String back = ArmDis.getArmOpcode(null, 0x1000, 0xEBFFFFFCL);
		assertTrue(back.matches("BL [^+]*00000FF8[^+]*-[^+]*8 \u2191"));
		// at address 0 the target is shown as a signed offset, and the tail keeps that sign
		String rel = ArmDis.getArmOpcode(null, 0, 0xEAFFFFFCL);
		assertTrue(rel.matches("B -[^+]*00000008[^+]*-[^+]*8 \u2191"));
		assertEquals("MOVS " + ArmDis.REG[1] + ", #2", ArmDis.getThumbOpcode(null, 0x2000, 0x2102L));
		String tb = ArmDis.getThumbOpcode(null, 0x2000, 0xE7FCL);
		assertTrue(tb.matches("B [^+]*00001FFC[^+]*-[^+]*4 \u2191"));
		// BL's halfwords F000 F800 as a little-endian word
		String bl = ArmDis.getThumbOpcode(null, 0x2000, 0xF800F000L);
		assertTrue(bl.matches("BL [^-]*00002004[^-]*\\+[^-]*4 \u2193"));
	}

	@Test
	public void assemblesALineBackToTheSameWord() {
		for (long w : new long[] {0xE3A01002L, 0x12811004L, 0xE25110FFL, 0xE3A004FFL, 0x15112004L, 0xE5812000L, 0xE12FFF1EL, 0xE320F000L})
			assertEquals(Long.toHexString(w), (int) w, ArmDis.getArmOpcode(null, 0x1000, ArmDis.getArmOpcode(null, 0x1000, w)));
		for (int w : new int[] {0x2102, 0x3104, 0x39FF, 0x6848, 0x6008, 0x4770, 0xBF00})
			assertEquals(Integer.toHexString(w), w, ArmDis.getThumbOpcode(null, 0x2000, ArmDis.getThumbOpcode(null, 0x2000, w)));
		assertEquals(0xEBFFFFFC, ArmDis.getArmOpcode(null, 0x1000, "bl 0xff8"));
		assertEquals(0xEA000000, ArmDis.getArmOpcode(null, 0x1000, "B +8"));
		assertEquals(0xE7FC, ArmDis.getThumbOpcode(null, 0x2000, "B 0x1ffc"));
		assertEquals(0xD1FC, ArmDis.getThumbOpcode(null, 0x2000, "B" + ArmDis.COND[1] + " -4"));
	}

	@Test
	public void unknownLineFailsWithASuggestion() throws Exception {
		AppRunner.run("return");
		String line = ArmDis.getArmOpcode(null, 0x1000, 0xE3A01002L).replace("#", "");
		try {
			ArmDis.getArmOpcode(null, 0x1000, line);
			fail();
		} catch (AsmFailedException e) {
			assertEquals(line, e.data);
			assertEquals(ArmDis.getArmOpcode(null, 0x1000, 0xE3A01000L), e.suggestion);
			assertTrue(e.getMessage(), e.getMessage().contains(line));
		}
		try {
			ArmDis.getThumbOpcode(null, 0x2000, "B 0x2001");
			fail();
		} catch (AsmFailedException e) {
			assertTrue(e.suggestion, e.suggestion.startsWith("B ") && e.getMessage().contains("B 0x2001"));
		}
	}
}
