package android.ext;

/*
 * Stand-in (stubs/): a plain ARM decoder and encoder in place of the full one behind ArmDis. It knows a
 * handful of common forms, each with a condition: NOP; MOV, ADD and SUB with an immediate (S sets the
 * flags); B and BL; BX; LDR and STR of a word at a register plus an immediate offset. Any other word
 * prints as .word and its hex. Branch targets go through ArmDis.printAddr; the encoder takes a target
 * as an address or as a signed offset (+0x8, -8) from the instruction's address.
 */
class Arm {
	private static final String[] NAMES = {"NOP", "MOV", "ADD", "SUB", "BX", "LDR", "STR", "BL", "B"};
	private static final int[] BASE = {0x0320F000, 0x03A00000, 0x02800000, 0x02400000, 0x012FFF10,
		0x05100000, 0x05000000, 0x0B000000, 0x0A000000};

	static String getOpcode(ArmDis r, long addr, int code) {
		StringBuilder s = new StringBuilder();
		int cond = code >>> 28;
		String c = cond == 14 ? "" : ArmDis.COND[cond];
		String sf = (code & 1 << 20) != 0 ? "S" : "";
		String rd = ArmDis.REG[code >> 12 & 0xF], rn = ArmDis.REG[code >> 16 & 0xF];
		String imm = Integer.toUnsignedString(Integer.rotateRight(code & 0xFF, (code >> 8 & 0xF) * 2));
		if (cond == 15) {
			s.append(".word 0x");
			ToolsLight.prefixLongHex(s, 8, code & 0xFFFFFFFFL);
		} else if ((code & 0x0FFFFFFF) == 0x0320F000)
			s.append("NOP").append(c);
		else if ((code & 0x0FEF0000) == 0x03A00000)
			s.append("MOV").append(sf).append(c).append(' ').append(rd).append(", #").append(imm);
		else if ((code & 0x0FE00000) == 0x02800000 || (code & 0x0FE00000) == 0x02400000)
			s.append((code & 1 << 23) != 0 ? "ADD" : "SUB").append(sf).append(c).append(' ').append(rd).append(", ").append(rn).append(", #").append(imm);
		else if ((code & 0x0FFFFFF0) == 0x012FFF10)
			s.append("BX").append(c).append(' ').append(ArmDis.REG[code & 0xF]);
		else if ((code & 0x0E000000) == 0x0A000000) {
			s.append((code & 1 << 24) != 0 ? "BL" : "B").append(c).append(' ');
			ArmDis.printAddr(s, addr, (code << 8 >> 6) + 8);
		} else if ((code & 0x0F600000) == 0x05000000) {
			boolean up = (code >> ArmDis.U_BIT & 1) != 0;
			s.append((code & 1 << 20) != 0 ? "LDR" : "STR").append(c).append(' ').append(rd).append(", [").append(rn);
			if (!up || (code & 0xFFF) != 0)
				s.append(", #").append(up ? "" : "-").append(code & 0xFFF);
			s.append(']');
		} else {
			s.append(".word 0x");
			ToolsLight.prefixLongHex(s, 8, code & 0xFFFFFFFFL);
		}
		return s.toString();
	}

	/** The encoding of the line, or dflt; r.input keeps the nearest encoding reached. */
	static int getOpcode(ArmDis r, long addr, String text, int dflt) {
		Input in = r.input = new Input(text);
		for (int form = 0; form < NAMES.length; form++) {
			try {
				in.start(0xE0000000L);
				encode(in, form, (int) addr);
				if (in.end())
					return (int) in.out;
			} catch (NextAsm e) {
				// the next form is tried
			}
			in.fail();
		}
		return dflt;
	}

	private static void encode(Input in, int form, int addr) {
		if (!in.check(NAMES[form]))
			throw ArmDis.nextAsm;
		in.out |= BASE[form];
		if (form >= 1 && form <= 3 && in.check('S'))
			in.out |= 1 << 20;
		int cond = in.index(ArmDis.COND);
		if (cond == 15)
			throw ArmDis.nextAsm;
		if (cond < 15)
			in.out = in.out & 0x0FFFFFFFL | (long) cond << 28;
		if (form == 0)
			return;
		in.need(' ');
		int v;
		switch (form) {
		case 4:
			in.reg(0, 16);
			return;
		case 7:
		case 8:
			v = in.target(addr) - 8;
			if ((v & 3) != 0 || v < -(1 << 25) || v >= 1 << 25)
				throw ArmDis.nextAsm;
			in.out |= v >> 2 & 0xFFFFFF;
			return;
		case 5:
		case 6:
			in.reg(12, 16);
			in.comma();
			in.need('[');
			in.reg(16, 16);
			v = 0;
			boolean down = false;
			if (!in.check(']')) {
				in.comma();
				in.need('#');
				down = in.check('-');
				v = in.getInt();
				in.need(']');
			}
			if (v < 0 || v > 0xFFF)
				throw ArmDis.nextAsm;
			in.out |= v | (down ? 0 : 1 << ArmDis.U_BIT);
			return;
		default:
			in.reg(12, 16);
			in.comma();
			if (form != 1) {
				in.reg(16, 16);
				in.comma();
			}
			in.need('#');
			v = in.getInt();
			for (int rot = 0; rot < 16; rot++)
				if ((Integer.rotateLeft(v, rot * 2) & ~0xFF) == 0) {
					in.out |= rot << 8 | Integer.rotateLeft(v, rot * 2);
					return;
				}
			throw ArmDis.nextAsm;
		}
	}
}
