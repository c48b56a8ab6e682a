/*
 * Runs as the app's long-lived Android service and holds, behind the static instance, the state
 * its screens and scripts share: the search results and their count, the saved list, the memory
 * editor rows, the revert values, the chosen process and the busy dialog. Started with a file URI,
 * onStartCommand builds a Script for that path and starts it; started without one, it opens the
 * main window unless one is already up. Searches go out through mDaemonManager, whose
 * MessageSender calls back onSearchDone. That call swaps in the results and closes the busy dialog
 * only when the answering slot is the one lockApp recorded. Pausing, resuming and killing the
 * process also go through the daemon and keep processPaused in step.
 */
package android.ext;

import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.sup.ArrayListResults;
import android.view.View;
import android.view.WindowManager;

import app.script.MainHelper;

import com.xixuan.xig.R;

import java.io.File;
import java.util.Arrays;

public class MainService extends Service {
	/**
	 * Set in onCreate, so it is null until the service is created; MessageSender reaches the
	 * service through it.
	 */
	public static MainService instance;
	/** The last progress text of a running job. */
	public CharSequence progress;
	/** The script the service was last started with. */
	public Script script;
	/** The boolean extra of the launching intent that has the script's loads recorded. */
	public static final String RECORD = MainHelper.decodeShorts(new short[] {(short) 5673, (short) 5694, (short) 5688, (short) 5684, (short) 5673, (short) 5695}, 0, 6, 5723);

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before anything else so that code reaching the service through instance works from
		// here on.
		instance = this;
		mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		// Six entries in a fixed order; the two Remove entries differ only by their boolean
		// argument.
		menu = new MenuItem[] {new MaskButtonListener(), new MainService$SelectAll(this), new MainService$SaveSelected(this),
				new MainService$RevertSelected(this), new MainService$Remove(this, false), new MainService$Remove(this, true)};
	}

	/** Runs the Lua file the service is started with; started without one, it shows the main window. */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// An intent with data asks for a script run; a null intent or one without data opens the
		// main window, and a repeated start while the window is up does nothing.
		if (intent != null && intent.getData() != null) {
			String path = intent.getData().getPath();
			// The script's name is the last part of the path, e.g. /sdcard/a/b.lua gives b.lua.
			script = new Script(path, 1, new File(path).getName());
			script.record = intent.getBooleanExtra(RECORD, false);
			// record is set before __init so the value is in place when the script starts.
			script.__init();
		} else if (mainDialog == null) {
			showMainDialog();
		}
		// With START_NOT_STICKY the system does not restart the service with a null intent after
		// killing it.
		return START_NOT_STICKY;
	}

	public void onProgress(CharSequence text) {
		progress = text;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/** The link to the memory daemon. */
	public MessageSender mDaemonManager = new MessageSender();
	/** The search results and their count. */
	public ArrayListResults mAddressList = new ArrayListResults();
	/**
	 * Kept apart from mAddressList because the count comes from the daemon's search call, not from
	 * the list built from its result rows.
	 */
	public long mResultCount;
	public boolean usedFuzzy, showSearchHint = true;
	/** The old values of the addresses the app has written. */
	public AddressItemSet revertMap = new AddressItemSet();
	public MemoryContentAdapter mMemListAdapter = new MemoryContentAdapter();
	public SavedListAdapter savedList = new SavedListAdapter();
	/** The script recording under way, or null. */
	public Record currentRecord;
	/** The types last checked in the search form. */
	public static int lastType = 4;
	static int lastFlags;
	/** The page shown: 0 the search results, 1 the saved list, 2 the memory editor. */
	public int page;
	ProgressDialog busyDialog;
	/**
	 * -1 means no request holds the busy dialog; lockApp sets it and onSearchDone resets it when
	 * the matching slot answers.
	 */
	byte lockedBy = -1;

	public static int getLastFlags() {
		return lastFlags;
	}

	/** Keeps the types of the last search (of the caller's slot) for refining it. */
	public static void setLastFlags(int flags, byte slot) {
		// slot is not used, so every caller overwrites the same static value and the last one
		// wins.
		lastFlags = flags;
	}

	/** The checks of the page shown: the results, the saved list or the memory rows (boolean[]). */
	public Object getCheckList() {
		// Page 0 gives an ArrayListResults, page 1 savedList.list and any other page the memory
		// rows' boolean[], so callers must check the type.
		return page == 0 ? mAddressList : page == 1 ? savedList.list : mMemListAdapter.getChecks();
	}

	/** Checks (mode 1) or unchecks every row of the page shown. */
	public void changeCheckList(int mode) {
		Object list = getCheckList();
		boolean on = mode == 1;
		// Only indices 1 to length - 2 are filled, leaving the first and last rows, which load
		// more memory, unchecked; with 66 rows that is 64 dword rows.
		if (list instanceof boolean[])
			Arrays.fill((boolean[]) list, 1, ((boolean[]) list).length - 1, on);
		else if (list instanceof ArrayListResults)
			mAddressList.checks.set(0, mAddressList.size(), on);
		else
			for (int i = 0; i < savedList.list.size(); i++)
				savedList.list.setChecked(i, on);
		// Only the saved list's adapter is notified, whichever page was changed.
		savedList.notifyDataSetChanged();
	}

	/** Puts into set the old values that revertMap holds for the checked items of the results or the saved list. */
	public void revertItems(Object checkList, AddressItemSet set) {
		AddressItemSet$Result old = new AddressItemSet$Result();
		// Items with no entry in revertMap are skipped, so set gets only addresses the app has
		// written; one Result is reused and read right after each get.
		for (AddressItem item : Tools.checkedItems(checkList)) {
			revertMap.get(item.address, item.flags, old);
			if (old.found)
				set.put(item.address, item.flags, old.data);
		}
	}

	/** Drops the search results. */
	public void clear(byte slot) {
		// A new list replaces the old one rather than emptying it, so anyone still holding the old
		// list keeps its contents; the daemon then drops its own results too.
		mAddressList = new ArrayListResults();
		mResultCount = 0;
		mDaemonManager.resetResults(slot);
	}

	/** Shows the busy dialog; false when it is already up. */
	public boolean showBusyDialog() {
		// At most one busy dialog exists; a second call leaves the first one up and returns false.
		if (busyDialog != null)
			return false;
		busyDialog = new ProgressDialog(this);
		// The user cannot dismiss it; in this class only onSearchDone closes it.
		busyDialog.setCancelable(false);
		// The service has no activity window, so the dialog goes up as an overlay window, a type
		// that needs the overlay permission on Android 8 and later.
		busyDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		busyDialog.show();
		return true;
	}

	/** Keeps the app busy until the daemon answers the slot's request. */
	public void lockApp(byte slot) {
		lockedBy = slot;
	}

	/** The daemon's answer to a search: the results and their count. */
	void onSearchDone(byte slot, long count, ArrayListResults results) {
		// Results and count are replaced on every answer, even one from a slot other than the
		// locking one.
		mAddressList = results;
		mResultCount = count;
		// Only the answer for the slot passed to lockApp closes the dialog: after lockApp(2), an
		// answer for slot 1 leaves it up until slot 2 answers.
		if (slot == lockedBy && busyDialog != null) {
			busyDialog.dismiss();
			busyDialog = null;
			lockedBy = -1;
		}
	}

	/** The window manager the service puts its overlays on. */
	public WindowManager mWindowManager;

	/** The process the app works on (null until one is chosen), and whether the app has paused it. */
	public ProcessList.ProcessInfo processInfo;
	public boolean processPaused;

	/** Kills the process; false when none is chosen or the daemon could not. */
	public boolean processKill(byte slot) {
		// With no process chosen the daemon is not called and false comes back; processPaused is
		// cleared because a killed process is no longer paused.
		boolean done = processInfo != null && mDaemonManager.kill(slot, processInfo.pid);
		if (done)
			processPaused = false;
		return done;
	}

	/** Pauses the process, telling the user when show is true. */
	public boolean processPause(byte slot, boolean show) {
		boolean done = processInfo != null && mDaemonManager.pause(slot, processInfo.pid);
		if (done) {
			processPaused = true;
			if (show)
				Tools.showToast(R.string.paused);
		}
		return done;
	}

	public boolean processResume(byte slot) {
		boolean done = processInfo != null && mDaemonManager.resume(slot, processInfo.pid);
		if (done)
			processPaused = false;
		return done;
	}

	/** Resumes the process when the app has paused it, else pauses it. */
	public boolean processToggle(byte slot, boolean show) {
		// Goes by the app's own processPaused flag, not by the process's real state.
		return processPaused ? processResume(slot) : processPause(slot, show);
	}

	/** The button a script shows (null while none), and whether it was pressed since the script last asked. */
	public View scriptUiButton;
	/**
	 * Volatile so that a write on one thread is seen by a reader on another.
	 */
	public volatile boolean scriptUiButtonClicked;

	/** The hot key stands for a press of the script's button while a script shows one. */
	public void onHotKeyDetected() {
		if (scriptUiButton != null)
			scriptUiButtonClicked = true;
	}

	/** The app's main window while it is up, and its floating icon. */
	public MainDialog mainDialog;
	public ShowApp showApp = new ShowApp();

	/** The memory editor's menu: search, select all, save, revert, and remove for the results and for the saved list. */
	public MenuItem[] menu;

	/** Shows the main window in place of the floating icon. */
	public void showMainDialog() {
		// The floating icon is hidden first, so only the window is shown.
		showApp.show(false);
		mainDialog = new MainDialog(this);
		mainDialog.show();
	}

	public void dismissDialog() {
		// mainDialog must be up: a second call with no showMainDialog in between throws
		// NullPointerException. Clearing it lets onStartCommand open the window again.
		mainDialog.dismiss();
		mainDialog = null;
	}

	/** Keeps the floating icon out of sight while a script's dialog is up (on), and brings it back after. */
	public void eye(boolean on) {
		showApp.hide(on);
	}

	/** Shows the end of a script: runs r on the UI thread. */
	public void showScriptEnd(Runnable r) {
		// Posted to the main thread because Android views may only be touched there.
		ThreadManager.runOnMainThread(r);
	}
}
