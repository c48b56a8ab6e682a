package android.ext;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The memory editor's list actions on the target the daemon stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class MemoryEditorTest {
	static final long HEAP = 0x12c00000L;
	MainService s;
	MessageSender d;
	File rec;

	void start() throws Exception {
		AppRunner.run("return 0");
		s = MainService.instance;
		d = s.mDaemonManager;
		rec = File.createTempFile("rec", ".lua");
		rec.deleteOnExit();
		s.currentRecord = new Record(rec);
	}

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

	/** Dwords holding 7 at HEAP + 4, 8, ... and a search for them. */
	void found(int n) {
		for (int i = 1; i <= n; i++)
			d.write(HEAP + 4 * i, 7, 4);
		MaskButtonListener.doSearch("7", -1, 4, Searcher.SIGN_EQUAL, 0, -1, true);
		assertEquals(n, s.mResultCount);
	}

	@Test
	public void searchesWithAMaskThenRefines() throws Exception {
		start();
		d.write(HEAP + 0x10, 0x11234, 4);
		d.write(0x70000020L, 0x21234, 4);
		d.write(HEAP + 0x30, 0x1235, 4);
		MaskButtonListener item = new MaskButtonListener();
		item.onClick(null);
		item.searcher.number.setText(" 4660 ");
		item.searcher.mask.setText("ffff");
		press(BUTTON_NEUTRAL);
		assertEquals(2, s.mResultCount);
		assertEquals(HEAP + 0x10, s.mAddressList.get(0).address);
		assertEquals(0x21234, s.mAddressList.get(1).value);

		d.write(0x70000020L, 0x1111, 4);
		item.onClick(null);
		assertEquals("4660", item.searcher.getNumber().trim());
		press(BUTTON_POSITIVE);
		assertEquals(1, s.mResultCount);
		assertEquals(HEAP + 0x10, s.mAddressList.get(0).address);
		String text = new String(Files.readAllBytes(rec.toPath()));
		assertTrue(text, text.contains("\"4660\"") && text.contains("65535") && text.contains(String.valueOf(Searcher.SIGN_EQUAL)));

		item.onClick(null);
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
		new MainService$SaveSelected(s).onClick(null);
		assertEquals(0, s.savedList.getCount());

		new MainService$SelectAll(s).onClick(null);
		assertEquals(3, Tools.getSelectedCount(s.getCheckList()));
		new MainService$SaveSelected(s).onClick(null);
		assertEquals(3, s.savedList.getCount());
		SavedItem first = s.savedList.getItemByAddress(HEAP + 4);
		assertEquals(7, first.value);
		new MainService$SaveSelected(s).onClick(null);
		assertSame(first, s.savedList.getItemByAddress(HEAP + 4));
		assertTrue(new String(Files.readAllBytes(rec.toPath())).contains("0x12C0000C"));

		s.page = 2;
		s.mMemListAdapter.start = HEAP + 4;
		s.mMemListAdapter.getChecks()[2] = true;
		s.mMemListAdapter.getChecks()[5] = true;
		new MainService$SaveSelected(s).onClick(null);
		choose(4);
		assertEquals(4, s.savedList.getCount());
		assertEquals(16, s.savedList.getItemByAddress(HEAP + 8).flags);
		assertEquals(16, s.savedList.getItemByAddress(HEAP + 0x14).flags);
	}

	@Test
	public void revertsSelectedAddresses() throws Exception {
		start();
		found(2);
		s.revertMap.put(HEAP + 4, 4, 10);
		MainService$RevertSelected revert = new MainService$RevertSelected(s);
		AlertDialog before = latest();
		revert.onClick(null);
		assertSame(before, latest());

		new MainService$SelectAll(s).onClick(null);
		revert.onClick(null);
		press(BUTTON_POSITIVE);
		assertEquals(10, d.read(HEAP + 4, 4));
		assertEquals(7, d.read(HEAP + 8, 4));
		assertTrue(rec.length() > 0);

		d.write(HEAP + 0x20, 99, 2);
		s.revertMap.put(HEAP + 0x20, 2, 5);
		s.page = 2;
		s.mMemListAdapter.start = HEAP + 0x20;
		s.mMemListAdapter.getChecks()[1] = true;
		revert.onClick(null);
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
		MainService$Remove remove = new MainService$Remove(s, false);
		remove.onClick(null);
		choose(3);
		assertEquals(4, s.mResultCount);

		s.mAddressList.checks.set(1);
		remove.onClick(null);
		choose(3);
		assertEquals(3, s.mResultCount);
		s.mAddressList.checks.set(0);
		remove.onClick(null);
		choose(2);
		assertEquals(2, s.mAddressList.size());
		assertEquals(1, d.read(HEAP + 4, 4));
		MaskButtonListener.doSearch("7", -1, 4, Searcher.SIGN_EQUAL, 0, -1, false);
		assertEquals(HEAP + 0xC, s.mAddressList.get(0).address);

		d.write(HEAP + 0x10, 7, 4);
		remove.onClick(null);
		choose(1);
		assertEquals(0, s.mResultCount);
		assertEquals(2, d.read(HEAP + 0x10, 4));
		assertEquals(7, d.read(HEAP + 0xC, 4));

		s.savedList.add(new SavedItem(HEAP, 0, 4), (byte) 0, false);
		s.savedList.add(new SavedItem(HEAP + 2, 0, 2), (byte) 0, true);
		s.page = 1;
		new MainService$Remove(s, true).onClick(null);
		choose(0);
		assertEquals(0, s.savedList.getCount());
	}
}
