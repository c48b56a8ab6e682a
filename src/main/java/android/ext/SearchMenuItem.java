/*
 * Base for menu items that open the search form. A tap builds a fresh Searcher from the last
 * input, mask, type and sign. Both search buttons record which one was pressed, then hand the
 * checked types to the subclass. Dismissing the dialog drops the form.
 */
package android.ext;

import android.content.DialogInterface;
import android.view.View;
import util.res.R$string;

/** A menu item that opens the search form; the neutral button searches anew, the positive one refines the results. */
public abstract class SearchMenuItem extends MenuItem implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
	public Searcher searcher;
	public int lastButton;
	/**
	 * These prefill the next form; empty strings leave the fields blank.
	 */
	public String lastInput = "", lastMask = "";
	public int signLastSelect = Searcher.SIGN_EQUAL;

	public SearchMenuItem(int title, int icon) {
		super(title, icon);
	}

	/** The text to search for as it is recorded: the input without the blanks around it. */
	public static String checkScript(String text) {
		return text.trim();
	}

	@Override
	public void onClick(View v) {
		searcher = new Searcher(lastInput, lastMask, MainService.lastType, signLastSelect);
		// The negative button has no listener, so cancel only dismisses, and lastButton keeps its
		// old value.
		Alert.show(Alert.create().setCustomTitle(Tools.getCustomTitle(title)).setView(searcher.view)
				.setPositiveButton(Re.s(R$string.refine), this)
				.setNeutralButton(Re.s(R$string.new_search), this)
				.setNegativeButton(Re.s(R$string.cancel), null)
				.setOnDismissListener(this));
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Recorded before the callback, so a subclass can tell the neutral button from the
		// positive one.
		lastButton = which;
		try {
			onClickCallback(dialog, searcher.getType());
		} catch (NumberFormatException e) {
			Tools.showToast(e.getMessage());
		}
	}

	/** Runs the search with the types checked in the form. */
	public abstract void onClickCallback(DialogInterface dialog, int types);

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Button callbacks run before the dismiss, so searcher is still set inside onClick. A
		// later tap builds a new one.
		searcher = null;
	}
}
