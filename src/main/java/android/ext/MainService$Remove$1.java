/*
 * Runs the chosen option against the results or the saved list, as owner.savedList selects.
 * Options 2 and 3 need a nonzero count. Options 0 and 1 first call changeCheckList(1), and options
 * 1 and 2 revert through an AddressItemSet. Every accepted option ends by removing the checked
 * items.
 */
package android.ext;

import android.content.DialogInterface;
import util.res.R$string;

/**
 * Carries out the choice of MainService$Remove on the results or the saved list: 0 removes all
 * items, 1 reverts all to their old values and removes them, 2 does so with the selected ones,
 * 3 removes the selected ones.
 */
class MainService$Remove$1 implements DialogInterface.OnClickListener {
	final MainService$Remove owner;
	final int count;
	final Object checkList;

	MainService$Remove$1(MainService$Remove owner, int count, Object checkList) {
		this.owner = owner;
		this.count = count;
		this.checkList = checkList;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MainService service = owner.service;
		if (which >= 2 && count == 0) {
			Tools.showToast(R$string.nothing_selected);
			return;
		}
		if (which < 2)
			service.changeCheckList(1);
		if (which == 1 || which == 2) {
			AddressItemSet set = new AddressItemSet();
			service.revertItems(checkList, set);
			set.revert();
		}
		if (owner.savedList)
			service.savedList.removeChecked();
		else
			service.mResultCount = service.mDaemonManager.removeResults((byte) 0, service.mAddressList.removeChecked());
	}
}
