/*
 * Builds a full-screen overlay window with three parts: menu buttons, page and process buttons,
 * and a list showing the current page. All state lives in the service, where page selects results
 * (0), the saved list (1) or memory (2). Every button, tap or choice changes that state and then
 * calls refresh, which recounts the rows and toggles the remove buttons. Row check boxes write
 * straight back into the list of the page they were drawn for.
 */
package android.ext;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import util.res.R$string;

import java.util.List;

/**
 * The app's main window: a button per item of the service's menu, the choice of the page shown and
 * of the target process, and the checkable rows of the page; a tap on a result or a saved item
 * opens the memory page at its address.
 */
public class MainDialog extends Dialog implements AdapterView.OnItemClickListener {
	/** The words of the menu's buttons, in its order, and of the process button, where no resource text is given. */
	static final String[] WORDS = {"Search", "All", "Save", "Revert", "Remove", "Remove", "Process"};
	/**
	 * A page's index here is the number stored in service.page, which refresh, onItemClick and
	 * Rows test directly.
	 */
	static final int[] PAGES = {R$string.result, R$string.saved_list, R$string.memory_editor};
	final MainService service;
	final LinearLayout buttons, pages;
	final Button process;
	final ListView list;
	final Rows rows = new Rows();

	public MainDialog(MainService service) {
		super(service);
		this.service = service;
		// An application-overlay window appears over other apps without an activity, but showing
		// it needs the draw-over-other-apps permission.
		getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		buttons = new LinearLayout(service);
		// WORDS[i] pairs with menu position i. A menu longer than seven items throws here, and a
		// seventh item would take the process word.
		for (int i = 0; i < service.menu.length; i++) {
			MenuItem item = service.menu[i];
			buttons.addView(button(Re.s(item.title), WORDS[i], v -> {
				item.onClick(v);
				refresh();
			}));
		}
		pages = new LinearLayout(service);
		for (int i = 0; i < PAGES.length; i++) {
			// Lambdas may only capture effectively final locals, so each pass copies i into page.
			int page = i;
			pages.addView(button(Re.s(PAGES[i]), null, v -> {
				service.page = page;
				refresh();
			}));
		}
		process = button(WORDS[6], null, v -> chooseProcess());
		pages.addView(process);
		HorizontalScrollView menu = new HorizontalScrollView(service);
		menu.addView(buttons);
		list = new ListView(service);
		list.setAdapter(rows);
		list.setOnItemClickListener(this);
		LinearLayout root = new LinearLayout(service);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(menu);
		root.addView(pages);
		// A height of 0 with weight 1 lets the list fill whatever space the two button rows leave.
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Clears the service's reference only if it still points here, so a newer dialog
		// registered meanwhile is kept.
		setOnDismissListener(d -> {
			if (service.mainDialog == this)
				service.mainDialog = null;
			service.showApp.show(true);
		});
		refresh();
	}

	Button button(String text, String word, View.OnClickListener listener) {
		Button button = new Button(getContext());
		// An empty resource text falls back to word. Page buttons pass null, so an empty text
		// leaves them blank.
		button.setText(text.isEmpty() ? word : text);
		button.setOnClickListener(listener);
		return button;
	}

	/** Shows the remove item of the list on the page, the chosen process and the page's rows as they are now. */
	public void refresh() {
		// A MainService$Remove button shows only when its savedList flag equals whether page 1 is
		// shown. On page 1 only the saved-list remover shows; on pages 0 and 2, only the results
		// remover. Other menu items always show.
		for (int i = 0; i < service.menu.length; i++)
			buttons.getChildAt(i).setVisibility(service.menu[i] instanceof MainService$Remove
					&& ((MainService$Remove) service.menu[i]).savedList != (service.page == 1) ? View.GONE : View.VISIBLE);
		process.setText(service.processInfo != null ? service.processInfo.name : WORDS[6]);
		// The memory page uses checks[1] through checks[length − 2]. With 10 checks it shows 8
		// rows, and row 0 reads checks[1].
		rows.count = service.page == 0 ? service.mAddressList.size() : service.page == 1 ? service.savedList.getCount()
				: service.mMemListAdapter.checks.length - 2;
		rows.notifyDataSetChanged();
	}

	/** Lists the processes the daemon reports; the one chosen becomes the target. */
	void chooseProcess() {
		// The names and the tapped index both come from this one snapshot, so which always picks
		// the process that was shown.
		List<ProcessList.ProcessInfo> processes = service.mDaemonManager.getProcessList();
		String[] names = new String[processes.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = processes.get(i).name;
		Alert.show(Alert.create().setItems(names, (d, which) -> {
			service.processInfo = processes.get(which);
			refresh();
		}));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (service.page == 2)
			return;
		// A tap on a result or saved item sets the memory view's start to its address and switches
		// to page 2.
		service.mMemListAdapter.start = (service.page == 0 ? service.mAddressList.get(position) : service.savedList.getItem(position)).address;
		service.page = 2;
		refresh();
	}

	/** The rows of the page shown, as many as at the last refresh, each with the check of its item. */
	class Rows extends BaseAdapter {
		int count;

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// The page is read once per row, so the check listener writes to this row's own list
			// even if the page changes later.
			int page = service.page;
			LinearLayout row = new LinearLayout(getContext());
			CheckBox check = new CheckBox(getContext());
			// A focusable check box in a row stops ListView from delivering item clicks, so it is
			// made unfocusable.
			check.setFocusable(false);
			View text;
			if (page == 1) {
				text = service.savedList.getView(position, null, parent);
				check.setChecked(service.savedList.list.checked(position));
			} else {
				// Memory rows are built fresh from getAddr(position + 1) on each draw, and their
				// value is read from the daemon each time.
				AddressItem item = page == 0 ? service.mAddressList.get(position)
						: new AddressItem(service.mMemListAdapter.getAddr(position + 1), 0, 4);
				if (page == 2)
					item.value = service.mDaemonManager.read(item.address, item.flags);
				text = new TextView(getContext());
				((TextView) text).setText(item.rowText());
				check.setChecked(page == 0 ? service.mAddressList.checked(position) : service.mMemListAdapter.checks[position + 1]);
			}
			check.setOnCheckedChangeListener((b, on) -> {
				if (page == 0)
					service.mAddressList.checks.set(position, on);
				else if (page == 1)
					service.savedList.list.setChecked(position, on);
				else
					service.mMemListAdapter.checks[position + 1] = on;
			});
			row.addView(check);
			row.addView(text);
			return row;
		}
	}
}
