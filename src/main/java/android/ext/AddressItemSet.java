/*
 * Stores values under an (address, type flag) pair in insertion order, and can write every stored
 * value back into the target through the daemon manager.
 */
package android.ext;

import java.util.AbstractMap.SimpleEntry;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values by address and type, such as the old values of the addresses the app has written. */
public class AddressItemSet {
	/**
	 * Keys compare on both address and flags, so one address can hold one entry per type; putting
	 * the same pair again replaces its value but keeps its first position.
	 */
	final LinkedHashMap<SimpleEntry<Long, Integer>, Long> map = new LinkedHashMap<>();

	public void put(long address, int flags, long data) {
		map.put(new SimpleEntry<>(address, flags), data);
	}

	public void get(long address, int flags, AddressItemSet$Result result) {
		Long data = map.get(new SimpleEntry<>(address, flags));
		result.found = data != null;
		result.data = result.found ? data : 0;
	}

	public int size() {
		return map.size();
	}

	/** Writes the values into the target's memory. */
	public void revert() {
		// The writes run in insertion order, and the map keeps its entries afterwards.
		for (Map.Entry<SimpleEntry<Long, Integer>, Long> e : map.entrySet())
			MainService.instance.mDaemonManager.write(e.getKey().getKey(), e.getValue(), e.getKey().getValue());
	}
}
