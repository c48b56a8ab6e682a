/*
 * Wraps one Daemon object and turns the app's requests into its calls. Of the methods that take a
 * slot, only search passes it on, to the service's onSearchDone; the others ignore it.
 */
package android.ext;

import android.sup.ArrayListResults;
import daemon.Daemon;

import java.util.ArrayList;
import java.util.List;

/** The app's link to the memory daemon: sends it the requests and hands its answers to the service. */
public class MessageSender {
	final Daemon daemon = new Daemon();

	public void resetResults(byte slot) {
		daemon.reset();
	}

	/** Searches (or refines) and loads the results with their count into the service. */
	public void search(byte slot, long value, long mask, int flags, long start, long end) {
		long count = daemon.search(value, mask, flags, start, end);
		ArrayListResults list = new ArrayListResults();
		for (long[] r : daemon.results())
			list.add(new AddressItem(r[0], r[2], (int) r[1]));
		// The answer reaches the service through its static instance, so the service must have
		// been created before a search runs.
		MainService.instance.onSearchDone(slot, count, list);
	}

	public long read(long address, int flags) {
		return daemon.read(address, flags);
	}

	public boolean write(long address, long value, int flags) {
		return daemon.write(address, value, flags);
	}

	/** Drops the items from the daemon's results; returns the count left. */
	public long removeResults(byte slot, List<AddressItem> items) {
		// Parallel arrays: addresses[i] and types[i] always come from the same item.
		long[] addresses = new long[items.size()];
		int[] types = new int[items.size()];
		for (int i = 0; i < addresses.length; i++) {
			addresses[i] = items.get(i).address;
			types[i] = items.get(i).flags;
		}
		return daemon.remove(addresses, types);
	}

	/** The device's processes. */
	public List<ProcessList.ProcessInfo> getProcessList() {
		ArrayList<ProcessList.ProcessInfo> list = new ArrayList<>();
		// The daemon object is locked while its process list is copied, so other code holding the
		// same lock cannot change the list during the walk.
		synchronized (daemon) {
			for (Daemon.Proc p : daemon.processes)
				list.add(new ProcessList.ProcessInfo(p.pid, p.name, p.rss));
		}
		return list;
	}

	public boolean kill(byte slot, int pid) {
		return daemon.kill(pid);
	}

	public boolean pause(byte slot, int pid) {
		return daemon.pause(pid);
	}

	public boolean resume(byte slot, int pid) {
		return daemon.resume(pid);
	}

	/** The unsigned value of the low bits (up to 32) of the dword at address; 0 when unmapped. */
	public long queryAddressValue(long address, int bits) {
		// The shift binds before the mask, so bits 8 gives -1L >>> 56 = 0xFF and keeps the low
		// byte; bits 0 shifts by 64, which Java takes as 0, so all 64 bits stay.
		return daemon.read(address, 4) & -1L >>> 64 - bits;
	}
}
