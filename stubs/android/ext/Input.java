package android.ext;

/*
 * Stand-in (stubs/): the input cursor of the plain ARM/Thumb encoder that stands in for the real one
 * behind ArmDis. Words match without regard to case; runs of blanks count as one space. While the forms
 * are tried one by one, it keeps the encoding of the form that got furthest into the text (bestOut).
 */
class Input {
	final String s;
	int pos;
	/** The encoding built so far by the form being tried. */
	long out;
	/** The encoding of the form that got furthest before it failed. */
	long bestOut;
	private int bestPos = -1;

	Input(String text) {
		s = text.trim().replaceAll("\\s+", " ");
	}

	void start(long base) {
		pos = 0;
		out = base;
	}

	void fail() {
		if (pos > bestPos) {
			bestPos = pos;
			bestOut = out;
		}
	}

	boolean end() {
		return pos == s.length();
	}

	boolean check(String word) {
		if (!s.regionMatches(true, pos, word, 0, word.length()))
			return false;
		pos += word.length();
		return true;
	}

	boolean check(char c) {
		return check(String.valueOf(c));
	}

	void need(char c) {
		if (!check(c))
			throw ArmDis.nextAsm;
	}

	/** A comma, with or without a space after it. */
	void comma() {
		need(',');
		check(' ');
	}

	/** The index of the longest word that matches here, or -1. */
	int index(String[] words) {
		int best = -1;
		for (int i = 0; i < words.length; i++)
			if (s.regionMatches(true, pos, words[i], 0, words[i].length()) && (best == -1 || words[i].length() > words[best].length()))
				best = i;
		if (best != -1)
			pos += words[best].length();
		return best;
	}

	/** A number: an optional sign, then decimal digits or 0x and hex digits; at most 32 bits. */
	int getInt() {
		boolean neg = check('-');
		if (!neg)
			check('+');
		int radix = check("0x") ? 16 : 10;
		int start = pos;
		long v = 0;
		for (int d; pos < s.length() && (d = Character.digit(s.charAt(pos), radix)) >= 0; pos++) {
			v = v * radix + d;
			if (v > 0xFFFFFFFFL)
				throw ArmDis.nextAsm;
		}
		if (pos == start)
			throw ArmDis.nextAsm;
		return (int) (neg ? -v : v);
	}

	/** A branch target: a signed offset from addr, or an address. */
	int target(int addr) {
		boolean rel = pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-');
		int v = getInt();
		return rel ? v : v - addr;
	}

	/** A register name; its number goes to the given bit of the encoding. */
	int reg(int bit, int limit) {
		int r = index(ArmDis.REG);
		if (r == -1 || r >= limit)
			throw ArmDis.nextAsm;
		out |= (long) r << bit;
		return r;
	}
}
