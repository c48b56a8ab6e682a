/*
 * Runs script functions that block on a dialog on a thread of their own, while the test thread
 * plays the UI. It idles the main looper until a new dialog shows, clicks its buttons, then waits
 * for the script to end and reads what it returned. start() runs a trivial script first so the
 * service and its app table exist. fn() then picks a function from that table by class, and run()
 * binds it as F in the service's globals.
 */
package android.ext;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import app.shell.CallFrame;
import app.shell.LuaTable;
import app.shell.LuaValue;
import app.shell.Notice;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The script functions that wait on a dialog, and the notice dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDialogsTest {
	MainService s;
	LuaTable app;
	Script script;
	Thread thread;
	AlertDialog last;

	@Before
	public void start() throws Exception {
		AppRunner.run("return 0");
		s = MainService.instance;
		// The second value of appTable is the app library table that holds the dialog functions.
		app = (LuaTable) AppRunner.appTable(s.script.globals).arg(2);
	}

	/** The app's function of class c. */
	LuaValue fn(Class<?> c) {
		// The function is matched by class, so the test does not depend on the key it is
		// registered under. Returns null if no function matches.
		for (CallFrame kv = app.next(LuaValue.NIL); !kv.arg1().isnil(); kv = app.next(kv.arg1()))
			if (c.isInstance(kv.arg(2)))
				return kv.arg(2);
		return null;
	}

	/** Runs lua on a script thread in the service's globals, F standing for the function f. */
	void run(String lua, LuaValue f) {
		// The new Script shares the service's globals, so F is visible to it, and each run
		// replaces any earlier F.
		s.script.globals.rawset("F", f);
		script = new Script(lua, 0, "t");
		script.globals = s.script.globals;
		thread = new Thread(script);
		thread.start();
	}

	/** The next dialog shown, once it is up. */
	AlertDialog dialog() throws InterruptedException {
		// Polls up to 500 times, 10 ms apart, about five seconds, because the script thread shows
		// its dialog asynchronously. Storing the result in last makes the next call wait for a
		// different dialog.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (d != last && d != null && d.isShowing()) {
				assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, d.getWindow().getAttributes().type);
				return last = d;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no dialog");
	}

	void click(AlertDialog d, int button) {
		d.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the script returned, once it has ended. */
	String end() throws InterruptedException {
		// Keeps idling the main looper while waiting, since the script thread may still depend on
		// posted UI work. It stops after about five seconds and checks the outcome anyway.
		for (int i = 0; i < 500 && thread.isAlive(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertNull(script.error, script.error);
		return script.result.tojstring();
	}

	@Test
	public void alertReturnsTheButtonPressedAndHidesTheIconMeanwhile() throws Exception {
		// Makes the floating icon visible so the test can watch it hide while the dialog is up and
		// come back afterwards.
		s.showApp.show(true);
		run("return F('Go on?', 'Yes', 'No', 'Later'), F('Really?', 'Yes', 'No')", fn(ChoiceDialogListener.class));
		AlertDialog d = dialog();
		assertTrue(shadowOf(d).getMessage().toString().endsWith("\nGo on?"));
		assertEquals("Later", d.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals(View.GONE, s.showApp.icon.getVisibility());
		click(d, DialogInterface.BUTTON_NEUTRAL);
		dialog().dismiss();
		// The neutral button, the third one, answers 3. Dismissing the second dialog without any
		// button answers 0.
		assertEquals("(3,0)", end());
		assertEquals(View.VISIBLE, s.showApp.icon.getVisibility());
	}

	@Test
	public void multiChoiceReturnsTheCheckedKeysOrNil() throws Exception {
		// Keys of the first table are the choices, and the second table marks the ones checked in
		// advance. A cancelled dialog returns nil.
		run("local sel = F({a = 'A', b = 'B', c = 'C'}, {a = true}, 'Pick')\n"
				+ "return sel.a, sel.b, sel.c, F({'x'}) == nil", fn(MultiChoiceDialog.class));
		AlertDialog d = dialog();
		assertEquals("\nPick", shadowOf(d).getTitle().toString());
		int b = -1;
		// The list order is not fixed by the Lua table, so B is found by its text.
		for (int i = 0; i < 3; i++)
			if (d.getListView().getAdapter().getItem(i).toString().equals("B"))
				b = i;
		shadowOf(d).clickOnItem(b);
		click(d, DialogInterface.BUTTON_POSITIVE);
		click(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("(true,true,nil,true)", end());
	}

	@Test
	public void promptReturnsEachFieldByKey() throws Exception {
		// collectgarbage is replaced so the script can see the argument the prompt passes it.
		// Field 2 is a number field, on is a checkbox and speed is a slider from 1 to 10.
		run("local seen collectgarbage = function(o) seen = o end\n"
				+ "local r = F({'Name', 'Age', on = 'On', speed = 'Speed'}, {' Bob ', 7, speed = 4}, {[2] = 'number', on = 'checkbox', speed = {1, 10}})\n"
				+ "local e = F({'Empty'}) return r[1], r[2], r.on, r.speed, seen, e[1], F({'x'})", fn(PromptFunction.class));
		AlertDialog d = dialog();
		ViewGroup form = (ViewGroup) ((ViewGroup) shadowOf(d).getView()).getChildAt(0);
		EditText age = null;
		CheckBox on = null;
		SeekBar speed = null;
		for (int i = 0; i < form.getChildCount(); i++) {
			View v = form.getChildAt(i);
			if (v instanceof EditTextExt && ((EditTextExt) v).type == 2)
				age = (EditText) v;
			else if (v instanceof CheckBox)
				on = (CheckBox) v;
			else if (v instanceof SeekBar)
				speed = (SeekBar) v;
		}
		assertEquals("7", age.getText().toString());
		age.setText("12");
		on.performClick();
		// Progress 8 on a 1 to 10 slider comes back as 9, so the value is counted from the lower
		// bound. The ' Bob ' default is returned trimmed.
		speed.setProgress(8);
		click(d, DialogInterface.BUTTON_POSITIVE);
		d = dialog();
		// A prompt with no defaults shows an empty field and returns an empty string. The third
		// prompt is cancelled and returns nil.
		EditText empty = (EditText) ((ViewGroup) ((ViewGroup) shadowOf(d).getView()).getChildAt(0)).getChildAt(1);
		assertEquals("", empty.getText().toString());
		click(d, DialogInterface.BUTTON_POSITIVE);
		click(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("(Bob,12,true,9,collect,,nil)", end());
	}

	@Test
	public void launchAppOpensTheActivityOnOk() throws Exception {
		// Shows the main window first so the test can check that confirming a launch closes it and
		// leaves the icon.
		s.showMainDialog();
		MainDialog main = s.mainDialog;
		// All three calls return nil. Only the first starts an activity; the unknown class starts
		// none even when confirmed, and the last dialog is declined.
		run("return F('android.ext.BaseActivity'), F('no.such.Activity'), F('android.ext.BaseActivity')", fn(AppDialogListener.class));
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(BaseActivity.class.getName(), started.getComponent().getClassName());
		assertFalse(main.isShowing());
		assertNull(s.mainDialog);
		assertNotNull(s.showApp.icon);
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		click(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("(nil,nil,nil)", end());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void noticeTellsTheWaitingThreadWhetherTheUserCancelled() throws Exception {
		AtomicReference<Boolean> answer = new AtomicReference<>();
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			// The answer is reset each round so a value left from the first button cannot pass the
			// second check.
			answer.set(null);
			Thread t = new Thread(() -> {
				try {
					answer.set(new Notice("Update").show("v2"));
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			});
			t.start();
			AlertDialog d = dialog();
			assertTrue(shadowOf(d).getMessage().toString().startsWith("Update\n"));
			click(d, button);
			// The join is bounded, so a hung thread fails at the assert with a null answer instead
			// of blocking the run.
			t.join(5000);
			assertEquals(button == DialogInterface.BUTTON_POSITIVE, answer.get());
		}
	}
}
