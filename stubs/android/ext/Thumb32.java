package android.ext;

/*
 * Stand-in (stubs/): a plain 32-bit Thumb decoder in place of the full one behind ArmDis. It knows only
 * BL (the first halfword is in the high 16 bits); any other word prints as .word and its hex.
 */
class Thumb32 {
	static String getOpcode(ArmDis r, long addr, int code) {
		StringBuilder s = new StringBuilder();
		if ((code & 0xF800D000) == 0xF000D000) {
			int sign = code >> 26 & 1;
			int i1 = ~(code >> 13 ^ sign) & 1, i2 = ~(code >> 11 ^ sign) & 1;
			int off = sign << 24 | i1 << 23 | i2 << 22 | (code >> 16 & 0x3FF) << 12 | (code & 0x7FF) << 1;
			s.append("BL ");
			ArmDis.printAddr(s, addr, (off << 7 >> 7) + 4);
		} else {
			s.append(".word 0x");
			ToolsLight.prefixLongHex(s, 8, code & 0xFFFFFFFFL);
		}
		return s.toString();
	}
}
