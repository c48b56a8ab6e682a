/*
 * A plain view used for its context. open asks the input method service to show the soft keyboard
 * for the given field, after switching a numeric field to signed decimal digits.
 */
package android.ext;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/** The keyboard of a window of the app, found by its id: opened on a field, it types into it. */
public class InternalKeyboard extends View {
	public InternalKeyboard(Context context) {
		super(context);
	}

	/** Opens on field, with digits for a number field. */
	public void open(View field, boolean numeric) {
		// With numeric set, field must be a TextView or the cast throws.
		if (numeric)
			((TextView) field).setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
	}
}
