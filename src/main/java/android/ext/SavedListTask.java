/*
 * Runs on the main thread for a script's RemoveSavedFunction call, removing count addresses from
 * the service's saved list.
 */
package android.ext;

/** Drops the saved items at the addresses a script gave, on the UI thread, then wakes the script. */
class SavedListTask implements Runnable {
	final RemoveSavedFunction function;
	final long[] addresses;
	final int count;
	final Object lock;

	SavedListTask(RemoveSavedFunction function, long[] addresses, int count, Object lock) {
		this.function = function;
		this.addresses = addresses;
		this.count = count;
		this.lock = lock;
	}

	@Override
	public void run() {
		try {
			MainService.instance.savedList.remove(addresses, count);
		} finally {
			synchronized (lock) {
				lock.notify();
			}
		}
	}
}
