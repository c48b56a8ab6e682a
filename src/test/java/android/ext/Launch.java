/*
 * A developer entry point written as a test. Without a script it dumps the opened main window as
 * plain text; with a script it runs the file through AppRunner and echoes the captured output and
 * the returned values.
 */
package android.ext;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host: starts the app on the Lua file given with -Dscript=path, as Android would, and prints
 * what the script prints and returns (mvn -q test -Dtest=Launch -Dscript=path/to/file.lua), with
 * -Drecord=true recording the chunks it loads. Without -Dscript it starts the app as the launcher
 * does and prints what the main window shows: its buttons and the rows of the page.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		if (System.getProperty("script") == null) {
			MainDialog window = AppRunner.open().mainDialog;
			// Menu buttons and page tabs print on one line. Hidden ones are skipped, so only what
			// the current page offers appears.
			for (ViewGroup buttons : new ViewGroup[] {window.buttons, window.pages})
				for (int i = 0; i < buttons.getChildCount(); i++)
					if (buttons.getChildAt(i).getVisibility() == View.VISIBLE)
						System.out.print("[" + ((TextView) buttons.getChildAt(i)).getText() + "] ");
			System.out.println();
			for (int i = 0; i < window.rows.getCount(); i++) {
				// Each row is built fresh from the adapter with no recycled view. Child 0 is the
				// check box and child 1 the label, the layout this printout depends on.
				ViewGroup row = (ViewGroup) window.rows.getView(i, null, window.list);
				System.out.println((((CheckBox) row.getChildAt(0)).isChecked() ? "[x] " : "[ ] ") + ((TextView) row.getChildAt(1)).getText());
			}
			return;
		}
		Script script = AppRunner.runFile(new File(System.getProperty("script")), Boolean.getBoolean("record"));
		System.out.print(AppRunner.output);
		// The result is null when the script failed, and its error text is already in the output
		// printed above.
		if (script.result != null) System.out.println("returned " + script.result.tojstring());
	}
}
