package android.ext;

/*
 * Stand-in (stubs/): a plain 16-bit Thumb decoder and encoder in place of the full one behind ArmDis. It
 * knows a handful of common forms: NOP; MOVS, ADDS and SUBS with an 8-bit immediate; B with and without a
 * condition; BX; LDR and STR of a word at a low register plus an immediate offset. Any other halfword
 * prints as .short and its hex. Branch targets are written as in Arm.
 */
class Thumb16 {
	private static final String[] NAMES = {"NOP", "MOVS", "ADDS", "SUBS", "BX", "LDR", "STR", "B"};
	private static final int[] BASE = {0xBF00, 0x2000, 0x3000, 0x3800, 0x4700, 0x6800, 0x6000, 0xE000};

	static String getOpcode(long addr, int code) {
		StringBuilder s = new StringBuilder();
		code &= 0xFFFF;
		String lo = ArmDis.REG[code & 7], mid = ArmDis.REG[code >> 3 & 7], hi = ArmDis.REG[code >> 8 & 7];
		if (code == 0xBF00)
			s.append("NOP");
		else if ((code & 0xF800) == 0x2000)
			s.append("MOVS ").append(hi).append(", #").append(code & 0xFF);
		else if ((code & 0xF000) == 0x3000)
			s.append((code & 0x0800) == 0 ? "ADDS " : "SUBS ").append(hi).append(", #").append(code & 0xFF);
		else if ((code & 0xFF87) == 0x4700)
			s.append("BX ").append(ArmDis.REG[code >> 3 & 0xF]);
		else if ((code & 0xF000) == 0x6000) {
			s.append((code & 0x0800) != 0 ? "LDR " : "STR ").append(lo).append(", [").append(mid);
			if ((code & 0x07C0) != 0)
				s.append(", #").append((code >> 6 & 0x1F) * 4);
			s.append(']');
		} else if ((code & 0xF000) == 0xD000 && (code & 0x0E00) != 0x0E00) {
			s.append('B').append(ArmDis.COND[code >> 8 & 0xF]).append(' ');
			ArmDis.printAddr(s, addr, (code << 24 >> 23) + 4);
		} else if ((code & 0xF800) == 0xE000) {
			s.append("B ");
			ArmDis.printAddr(s, addr, (code << 21 >> 20) + 4);
		} else {
			s.append(".short 0x");
			ToolsLight.prefixLongHex(s, 4, code);
		}
		return s.toString();
	}

	/** The encoding of the line, or dflt; r.input keeps the nearest encoding reached. */
	static int getOpcode(ArmDis r, long addr, String text, int dflt) {
		Input in = r.input = new Input(text);
		for (int form = 0; form < NAMES.length; form++) {
			try {
				in.start(BASE[form]);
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
		int v;
		if (form == 7) {
			int cond = in.index(ArmDis.COND);
			if (cond == 15)
				throw ArmDis.nextAsm;
			if (cond < 14)
				in.out = 0xD000 | cond << 8;
			in.need(' ');
			v = in.target(addr) - 4;
			int range = cond < 14 ? 1 << 8 : 1 << 11;
			if ((v & 1) != 0 || v < -range || v >= range)
				throw ArmDis.nextAsm;
			in.out |= v >> 1 & (range - 1);
			return;
		}
		if (form == 0)
			return;
		in.need(' ');
		switch (form) {
		case 4:
			in.reg(3, 16);
			return;
		case 5:
		case 6:
			in.reg(0, 8);
			in.comma();
			in.need('[');
			in.reg(3, 8);
			v = 0;
			if (!in.check(']')) {
				in.comma();
				in.need('#');
				v = in.getInt();
				in.need(']');
			}
			if ((v & 3) != 0 || v < 0 || v > 124)
				throw ArmDis.nextAsm;
			in.out |= v << 4;
			return;
		default:
			in.reg(8, 8);
			in.comma();
			in.need('#');
			v = in.getInt();
			if ((v & ~0xFF) != 0)
				throw ArmDis.nextAsm;
			in.out |= v;
		}
	}
}
