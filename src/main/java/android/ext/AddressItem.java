/*
 * Pairs one address of the target with a raw 64-bit value and a single type flag, and turns the
 * pair into text by its type. TYPES and NAMES run in parallel, so index i of one matches index i
 * of the other, and name() and getDataForEditAll both rely on that. dataFromString reads
 * pointer-path offsets through parseString, which hands non-blank text to ParserNumbers.parse.
 */
package android.ext;

import android.fix.SparseArray;

/** An address of the target with its value as one type. */
public class AddressItem {
	/** The type flags and their names. */
	static final int[] TYPES = {1, 2, 4, 8, 16, 32, 64};
	static final String[] NAMES = {"Byte", "Word", "Dword", "Xor", "Float", "Qword", "Double"};
	public long address;
	public long value;
	public int flags;

	public AddressItem(long address, long value, int flags) {
		this.address = address;
		this.value = value;
		this.flags = flags;
	}

	/** Whether the address is aligned for the type: to its size, 4 at most. */
	public boolean isPossibleItem() {
		// The mask depends on the flag: Byte uses 0 (any address), Word uses 1 (even addresses)
		// and every other flag uses 3 (multiples of 4). For example, address 0x1006 as a Dword
		// gives 0x1006 & 3 = 2, so it is not aligned.
		return (address & (flags == 1 ? 0 : flags == 2 ? 1 : 3)) == 0;
	}

	/** The names of the types in the flags, by type. */
	public static SparseArray<CharSequence> getDataForEditAll(int flags) {
		SparseArray<CharSequence> names = new SparseArray<>();
		for (int i = 0; i < TYPES.length; i++)
			if ((flags & TYPES[i]) != 0)
				names.put(TYPES[i], NAMES[i]);
		return names;
	}

	/** The widest integer type the address can hold, up to Dword (or Qword when dwordAtMost is false). */
	public static int getTypeForAddress(long address, boolean dwordAtMost) {
		// For example, 0x1004 gives 4 (or 32), 0x1006 gives 2 and 0x1007 gives 1.
		return (address & 3) == 0 ? (dwordAtMost ? 4 : 32) : (address & 1) == 0 ? 2 : 1;
	}

	/** The value as text for the type: integers signed to their size (Xor undone with the address), floats as numbers. */
	public static String valueText(long address, long value, int flags) {
		switch (flags) {
		case 1: return Byte.toString((byte) value);
		case 2: return Short.toString((short) value);
		// The stored value is XORed with the address, and the low 32 bits are then read as a
		// signed int; for example, value 0x1005 at address 0x1000 gives 5.
		case 8: return Integer.toString((int) (value ^ address));
		case 16: return Float.toString(Float.intBitsToFloat((int) value));
		case 32: return Long.toString(value);
		case 64: return Double.toString(Double.longBitsToDouble(value));
		// Dword (4) falls here, and so does any flag not listed, such as a combination of types;
		// all of them are read as a signed 32-bit int.
		default: return Integer.toString((int) value);
		}
	}

	/** The item's row: address, type name and value. */
	String rowText() {
		return String.format("%X %s %s", address, name(), valueText(address, value, flags));
	}

	String name() {
		for (int i = 0; i < TYPES.length; i++)
			if (TYPES[i] == flags)
				return NAMES[i];
		// A flag that is not exactly one of the types, such as a combination, gets no type name.
		return "";
	}

	/** Reads the number in text[off, off + len) into result; an empty text gives number. */
	public static ParserNumbers.Result parseString(ParserNumbers.Result result, String text, int off, int len, long number) {
		String part = text.substring(off, off + len);
		// Whitespace-only text also gives number, while any other text goes untrimmed to
		// ParserNumbers.parse.
		result.value = part.trim().isEmpty() ? number : ParserNumbers.parse(part);
		return result;
	}

	/**
	 * Reads a pointer path from this item's address ("offset, offset …") into steps, made anew when null,
	 * at most maxSteps offsets; context names the path in the error for a longer one.
	 */
	public AddressItem$Steps dataFromString(AddressItem$Steps steps, ParserNumbers.Result number, String context, long maxSteps, String path, int size) {
		if (steps == null) steps = new AddressItem$Steps(address, size);
		// Any run of commas and whitespace splits the offsets, and a leading separator yields an
		// empty first part that is skipped; for example, "10, 8" gives the offsets 10 and 8.
		for (String part : path.split("[,\\s]+")) {
			if (part.isEmpty()) continue;
			// The check runs before each add, so exactly maxSteps offsets get through and the next
			// one throws; offsets added before the throw stay in steps.
			if (steps.offsets.size() >= maxSteps) throw new NumberFormatException(context);
			steps.offsets.add(parseString(number, part, 0, part.length(), 0).value);
		}
		return steps;
	}
}
