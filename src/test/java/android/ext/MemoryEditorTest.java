/*
 * Drives the memory editor the way a user would. Values are written into the target through the
 * daemon sender, then searches run, menu buttons are pressed and the dialogs they open are
 * answered. The tests check the results list, the saved list, target memory and the record file.
 * start() must run first in each test, and every click is followed by idling the main looper so
 * that dialogs and list updates exist before the asserts.
 */
package android.ext;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The memory editor's list actions, reached through the main window, on the target the daemon stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class MemoryEditorTest {
	static final long HEAP = 0x12c00000L;
	MainService s;
	MainDialog w;
	MessageSender d;
	File rec;

	/**
	 * Opens the app and keeps its window and daemon sender. It then points the current record at a
	 * fresh temp file so a test can read back what the actions recorded.
	 */
	void start() throws Exception {
		s = AppRunner.open();
		w = s.mainDialog;
		d = s.mDaemonManager;
		rec = File.createTempFile("rec", ".lua");
		rec.deleteOnExit();
		s.currentRecord = new Record(rec);
	}

	/**
	 * Robolectric keeps only the most recent alert, so press() and choose() always act on the
	 * dialog opened last.
	 */
	static AlertDialog latest() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void press(int button) {
		latest().getButton(button).performClick();
		idle();
	}

	static void choose(int index) {
		shadowOf(latest()).clickOnItem(index);
		idle();
	}

	/** Clicks the window's button of the menu item of class c, as it shows it for the page. */
	MenuItem click(Class<?> c) {
		// The same index is used for menu and for the window's buttons, which relies on button i
		// belonging to menu item i. A button the current page hides does not count, so clicking an
		// item absent from the page fails the test.
		for (int i = 0; i < s.menu.length; i++)
			if (s.menu[i].getClass() == c && w.buttons.getChildAt(i).getVisibility() == View.VISIBLE) {
				w.buttons.getChildAt(i).performClick();
				idle();
				return s.menu[i];
			}
		throw new AssertionError("no button for " + c);
	}

	void page(int page) {
		w.pages.getChildAt(page).performClick();
		idle();
	}

	/**
	 * Each call inflates a new row view from the adapter, so any state read through it comes from
	 * the adapter's data and not from a kept view.
	 */
	ViewGroup row(int i) {
		return (ViewGroup) w.rows.getView(i, null, w.list);
	}

	String text(int i) {
		return ((TextView) row(i).getChildAt(1)).getText().toString();
	}

	void check(int i) {
		row(i).getChildAt(0).performClick();
	}

	void tap(int i) {
		w.list.performItemClick(row(i), i, i);
		idle();
	}

	/** Dwords holding 7 at HEAP + 4, 8, ... and a search for them. */
	void found(int n) {
		for (int i = 1; i <= n; i++)
			d.write(HEAP + 4 * i, 7, 4);
		MaskButtonListener.doSearch("7", -1, 4, Searcher.SIGN_EQUAL, 0, -1, true);
		assertEquals(n, s.mResultCount);
		page(0);
	}

	@Test
	public void searchesWithAMaskThenRefines() throws Exception {
		start();
		// Under the mask ffff, 0x11234 and 0x21234 both reduce to 0x1234, which is 4660, while
		// 0x1235 does not, giving two results.
		d.write(HEAP + 0x10, 0x11234, 4);
		d.write(0x70000020L, 0x21234, 4);
		d.write(HEAP + 0x30, 0x1235, 4);
		MaskButtonListener item = (MaskButtonListener) click(MaskButtonListener.class);
		item.searcher.number.setText(" 4660 ");
		item.searcher.mask.setText("ffff");
		press(BUTTON_NEUTRAL);
		assertEquals(2, s.mResultCount);
		assertEquals(2, w.rows.getCount());
		assertTrue(text(0), text(0).startsWith("12C00010 "));
		assertEquals(0x21234, s.mAddressList.get(1).value);

		// Changing the second hit to 0x1111 makes the refine, with the same number and mask, drop
		// it and keep only HEAP+0x10.
		d.write(0x70000020L, 0x1111, 4);
		click(MaskButtonListener.class);
		assertEquals("4660", item.searcher.getNumber().trim());
		press(BUTTON_POSITIVE);
		assertEquals(1, s.mResultCount);
		assertEquals(HEAP + 0x10, s.mAddressList.get(0).address);
		// The refine was recorded with the number as a quoted string, the ffff mask as 65535 and
		// the sign constant.
		String text = new String(Files.readAllBytes(rec.toPath()));
		assertTrue(text, text.contains("\"4660\"") && text.contains("65535") && text.contains(String.valueOf(Searcher.SIGN_EQUAL)));

		click(MaskButtonListener.class);
		// With every type unchecked, the refine matches nothing and empties both the count and the
		// list.
		for (CheckBox type : item.searcher.types)
			type.setChecked(false);
		press(BUTTON_POSITIVE);
		assertEquals(0, s.mResultCount);
		assertEquals(0, s.mAddressList.size());
	}

	@Test
	public void selectsAllAndSavesResultsAndRows() throws Exception {
		start();
		found(3);
		// Nothing is checked yet, so saving adds nothing.
		click(MainService$SaveSelected.class);
		assertEquals(0, s.savedList.getCount());

		click(MainService$SelectAll.class);
		assertTrue(((CheckBox) row(2).getChildAt(0)).isChecked());
		click(MainService$SaveSelected.class);
		assertEquals(3, s.savedList.getCount());
		SavedItem first = s.savedList.getItemByAddress(HEAP + 4);
		assertEquals(7, first.value);
		click(MainService$SaveSelected.class);
		// Saving an address that is already saved keeps the existing item rather than adding a
		// duplicate.
		assertSame(first, s.savedList.getItemByAddress(HEAP + 4));
		// HEAP+0xC is the third found address, and the record file names it in upper-case hex.
		assertTrue(new String(Files.readAllBytes(rec.toPath())).contains("0x12C0000C"));

		// Tapping a result jumps to page 2, the memory view starting at that address, with 4 bytes
		// per row. Row 1 is therefore HEAP+8.
		tap(0);
		assertEquals(2, s.page);
		assertEquals(HEAP + 4, s.mMemListAdapter.start);
		assertEquals("12C00008 Dword 7", text(1));
		// 0x3FC00000 read as a float is 1.5, which the saved page shows once the item is typed as
		// float.
		d.write(HEAP + 0x14, 0x3FC00000, 4);
		check(1);
		// With the view starting at HEAP+4, row 4 is HEAP+4+16, which is HEAP+0x14.
		check(4);
		click(MainService$SaveSelected.class);
		// Choice 4 in the type list gives both new items flags 16, which the saved page then shows
		// as Float.
		choose(4);
		assertEquals(4, s.savedList.getCount());
		assertEquals(16, s.savedList.getItemByAddress(HEAP + 8).flags);
		assertEquals(16, s.savedList.getItemByAddress(HEAP + 0x14).flags);
		page(1);
		assertEquals("12C00014 Float 1.5", text(3));
	}

	@Test
	public void revertsSelectedAddresses() throws Exception {
		start();
		found(2);
		s.revertMap.put(HEAP + 4, 4, 10);
		AlertDialog before = latest();
		click(MainService$RevertSelected.class);
		// With nothing checked, reverting opens no new dialog, so the latest alert is still the
		// earlier one.
		assertSame(before, latest());

		click(MainService$SelectAll.class);
		click(MainService$RevertSelected.class);
		press(BUTTON_POSITIVE);
		assertEquals(10, d.read(HEAP + 4, 4));
		// Only HEAP+4 has a revert value, so HEAP+8 keeps its 7.
		assertEquals(7, d.read(HEAP + 8, 4));
		assertTrue(rec.length() > 0);

		d.write(HEAP + 0x20, 99, 2);
		s.revertMap.put(HEAP + 0x20, 2, 5);
		// The memory view is moved to HEAP+0x20 before page 2 shows it, so row 0 is that address
		// and the 2-byte revert value 5 is restored there.
		s.mMemListAdapter.start = HEAP + 0x20;
		page(2);
		check(0);
		click(MainService$RevertSelected.class);
		choose(1);
		press(BUTTON_POSITIVE);
		assertEquals(5, d.read(HEAP + 0x20, 2));
	}

	@Test
	public void removesSelectedOrAllItems() throws Exception {
		start();
		found(4);
		s.revertMap.put(HEAP + 4, 4, 1);
		s.revertMap.put(HEAP + 0x10, 4, 2);
		click(MainService$Remove.class);
		// Choice 3 removes only checked rows, and none are checked yet.
		choose(3);
		assertEquals(4, s.mResultCount);

		check(1);
		click(MainService$Remove.class);
		choose(3);
		assertEquals(3, s.mResultCount);
		assertEquals(3, w.rows.getCount());
		check(0);
		click(MainService$Remove.class);
		// Choice 2 also writes back the revert values of the removed rows, so HEAP+4 goes back to
		// 1.
		choose(2);
		assertEquals(2, s.mAddressList.size());
		assertEquals(1, d.read(HEAP + 4, 4));
		MaskButtonListener.doSearch("7", -1, 4, Searcher.SIGN_EQUAL, 0, -1, false);
		assertEquals(HEAP + 0xC, s.mAddressList.get(0).address);

		d.write(HEAP + 0x10, 7, 4);
		click(MainService$Remove.class);
		// Choice 1 removes every result and reverts those that have a stored value. HEAP+0x10
		// returns to 2, while HEAP+0xC, which has none, keeps 7.
		choose(1);
		assertEquals(0, s.mResultCount);
		assertEquals(2, d.read(HEAP + 0x10, 4));
		assertEquals(7, d.read(HEAP + 0xC, 4));

		s.savedList.add(new SavedItem(HEAP, 0, 4), (byte) 0, false);
		s.savedList.add(new SavedItem(HEAP + 2, 0, 2), (byte) 0, true);
		// The same Remove menu works on the saved list on page 1. Choice 3 drops the checked item
		// and choice 0 clears the rest.
		page(1);
		assertEquals(2, w.rows.getCount());
		check(1);
		click(MainService$Remove.class);
		choose(3);
		assertEquals(1, s.savedList.getCount());
		assertEquals(HEAP, s.savedList.getItem(0).address);
		click(MainService$Remove.class);
		choose(0);
		assertEquals(0, s.savedList.getCount());
	}

	@Test
	public void choosesTheTargetProcessThatAScriptThenPauses() throws Exception {
		start();
		w.process.performClick();
		idle();
		int target = 0;
		// The item to choose is the position of the target's pid in the process list that the
		// dialog shows.
		while (d.getProcessList().get(target).pid != d.daemon.target)
			target++;
		choose(target);
		assertEquals(d.daemon.target, s.processInfo.pid);
		assertEquals(s.processInfo.name, w.process.getText().toString());
		Script probe = new Script("", 0, "probe");
		AppRunner.finish(probe);
		// The script pauses, asks whether the target is paused, resumes, asks for the name, then
		// asks again. "Paused" reads true before the resume and false after it.
		String lua = AppRunner.withFunctions("return $1(), $2(), $3(), $4(), $2()", probe.globals,
				new ProcessPauser(null), new ProcessPausedFunction(), new ResumeFunction(null), new ProcessNameFunction());
		assertEquals("(true,true,true," + s.processInfo.name + ",false)", AppRunner.finish(new Script(lua, 0, "t")));
	}
}
