/*
 * Selects all text of a view, which must be an EditText or a ClassCastException is thrown.
 */
package app.compiler;

import android.view.View;
import android.widget.EditText;

public class TextInputHelper {
	public static void selectAll(View field) {
		((EditText) field).selectAll();
	}
}
