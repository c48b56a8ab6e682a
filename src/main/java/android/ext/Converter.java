/*
 * Builds Lua table text for a recording from the main service's address list, formatting each item
 * with a decoded format string that receives its address and flags.
 */
package android.ext;

import android.sup.ArrayListResults;
import app.script.MainHelper;

/** Turns the app's lists into Lua text for script recordings. */
public class Converter {
	/** Writes the search results (only the checked ones when checked is true) as a Lua table of items. */
	public static void recordGetResults(Record r, boolean checked) {
		ArrayListResults list = MainService.instance.mAddressList;
		String item = MainHelper.decodeShorts(new short[] {(short) 27278, (short) 27277, (short) 27391, (short) 27365, (short) 27360, (short) 27360, (short) 27382, (short) 27361, (short) 27383, (short) 27383, (short) 27300, (short) 27321, (short) 27300, (short) 27316, (short) 27388, (short) 27297, (short) 27356, (short) 27304, (short) 27300, (short) 27362, (short) 27368, (short) 27365, (short) 27363, (short) 27383, (short) 27300, (short) 27321, (short) 27300, (short) 27297, (short) 27360, (short) 27385, (short) 27304}, 0, 31, 27268);
		StringBuilder text = new StringBuilder("{");
		// Each item passes its address and then its flags, so the format's placeholders must take
		// a long followed by an int.
		for (AddressItem it : checked ? Tools.checkedItems(list) : list)
			text.append(String.format(item, it.address, it.flags));
		// The text closes on a new line, so it reads {, then the formatted items, then a newline
		// and }.
		r.write(text.append("\n}").toString());
	}
}
