/*
 * Builds the search form as a vertical layout, adding views in the order they are made: value,
 * mask, one checkbox per type, the not-equal box, then the range ends. The getters read back what
 * the user entered. Hex fields fall back to a default when blank, and text that does not parse
 * throws NumberFormatException.
 */
package android.ext;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import util.res.R$string;

/** The search form: the value, its mask (hex), the types, the sign and the address range (hex). */
public class Searcher {
	/**
	 * Separate bits, so a sign can be tested with a mask.
	 */
	public static final int SIGN_EQUAL = 0x100, SIGN_NOT_EQUAL = 0x200;
	public final LinearLayout view;
	public final EditText number, mask, from, to;
	public final CheckBox[] types = new CheckBox[AddressItem.TYPES.length];
	public final CheckBox notEqual;

	public Searcher(String input, String maskText, int type, int sign) {
		Context c = Tools.getContext();
		view = new LinearLayout(c);
		view.setOrientation(LinearLayout.VERTICAL);
		number = field(R$string.value, input);
		mask = field(R$string.mask, maskText);
		for (int i = 0; i < types.length; i++) {
			types[i] = new CheckBox(c);
			types[i].setText(AddressItem.NAMES[i]);
			// A box is checked when type has that box's bit. If TYPES[i] is 4 and type is 6, box i
			// is checked.
			types[i].setChecked((type & AddressItem.TYPES[i]) != 0);
			view.addView(types[i]);
		}
		notEqual = new CheckBox(c);
		notEqual.setText(Re.s(R$string.not_equal));
		// Only SIGN_NOT_EQUAL checks the box; any other sign leaves it unchecked.
		notEqual.setChecked(sign == SIGN_NOT_EQUAL);
		view.addView(notEqual);
		// The range fields always start blank, unlike the value and mask.
		from = field(R$string.from_range, "");
		to = field(R$string.to_range, "");
	}

	EditText field(int hint, String text) {
		EditText edit = new EditText(view.getContext());
		edit.setHint(Re.s(hint));
		edit.setText(text);
		view.addView(edit);
		return edit;
	}

	static long hex(EditText edit, long empty) {
		String text = edit.getText().toString().trim();
		// Reads the text as unsigned hex, so "ffffffffffffffff" gives -1. A "0x" prefix or a
		// non-hex digit throws NumberFormatException.
		return text.isEmpty() ? empty : Long.parseUnsignedLong(text, 16);
	}

	public String getNumber() {
		return number.getText().toString();
	}

	public String getMask() {
		return mask.getText().toString();
	}

	/** The mask; all bits when empty. */
	public long getDirectMask() {
		// -1 has every bit set, so a blank mask keeps the whole value.
		return hex(mask, -1);
	}

	public int getSign() {
		return notEqual.isChecked() ? SIGN_NOT_EQUAL : SIGN_EQUAL;
	}

	/** The start (0) or end (1) of the range; all memory when empty. */
	public long getMem(int bound) {
		// A blank start is 0 and a blank end is -1, the largest unsigned value.
		return hex(bound == 0 ? from : to, bound == 0 ? 0 : -1);
	}

	public int getType() {
		// ORs together the bits of every checked box, so with no box checked it returns 0.
		int flags = 0;
		for (int i = 0; i < types.length; i++)
			if (types[i].isChecked())
				flags |= AddressItem.TYPES[i];
		return flags;
	}

	/** The value (decimal) under the mask, and the mask. */
	public static long[] parseMask(String num, long mask) {
		// The number is read as decimal and may be negative. For example, "300" with mask 0xFF
		// gives 300 & 0xFF = 44.
		return new long[] {Long.parseLong(num) & mask, mask};
	}
}
