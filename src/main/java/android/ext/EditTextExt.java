/*
 * A field that carries its kind as type. Only kind 2 changes the input, to signed decimal numbers;
 * any other kind keeps EditText's default text input.
 */
package android.ext;

import android.content.Context;
import android.text.InputType;
import android.util.SparseArray;
import android.widget.EditText;

/** A text field of the app's forms that knows the kind of data it takes: 1 a text, 2 a number. */
public class EditTextExt extends EditText {
	/** The last text entered in a field of each kind. */
	public static final SparseArray<String> history = new SparseArray<>();
	public final int type;

	public EditTextExt(Context context, int type) {
		super(context);
		this.type = type;
		if (type == 2)
			setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	}
}
