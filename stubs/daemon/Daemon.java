/*
 * Stand-in for the app's root memory daemon (a native process run as root that reads, writes and
 * searches another app's memory and pauses, resumes and kills it). These machines can't run it, so
 * this plain Java class serves one simulated target process instead: its memory is a byte array
 * holding a few regions, and a small process table keeps the processes and their states. The app's
 * sender (android.ext.MessageSender) calls it directly, in the same process.
 */
package daemon;

import java.util.ArrayList;

public class Daemon {
	/** Type flags (the app's type bits) and the byte size of each. */
	static final int[] TYPES = {1, 2, 4, 8, 16, 32, 64}, SIZES = {1, 2, 4, 4, 4, 8, 8};
	static final int XOR = 8, SIGN_NOT_EQUAL = 0x200;

	/** A process table entry; state 'R' runs, 'T' is paused. */
	public static class Proc {
		public final int pid;
		public final String name;
		/** The resident memory, in kB. */
		public final int rss;
		public char state = 'R';

		Proc(int pid, String name, int rss) {
			this.pid = pid;
			this.name = name;
			this.rss = rss;
		}
	}

	public final ArrayList<Proc> processes = new ArrayList<>();
	public final int target = 4242;
	/** The target's regions: start address and length; they lie one after another in memory. */
	final long[][] regions = {{0x12c00000L, 0x1000}, {0x70000000L, 0x1000}, {0x7ff0000000L, 0x400}};
	final byte[] memory = new byte[0x2400];
	/** The results of the last searches: address and type flag. */
	final ArrayList<long[]> results = new ArrayList<>();

	public Daemon() {
		processes.add(new Proc(1, "init", 4));
		processes.add(new Proc(610, "system_server", 64));
		processes.add(new Proc(target, "com.example.target", memory.length / 1024));
	}

	Proc proc(int pid) {
		for (Proc p : processes)
			if (p.pid == pid)
				return p;
		return null;
	}

	public synchronized boolean pause(int pid) {
		Proc p = proc(pid);
		if (p != null)
			p.state = 'T';
		return p != null;
	}

	public synchronized boolean resume(int pid) {
		Proc p = proc(pid);
		if (p != null)
			p.state = 'R';
		return p != null;
	}

	public synchronized boolean kill(int pid) {
		return processes.remove(proc(pid));
	}

	/** The offset in memory of size bytes at address, or -1 when they are not mapped in a live target. */
	int offset(long address, int size) {
		if (proc(target) == null)
			return -1;
		int base = 0;
		for (long[] r : regions) {
			if (address >= r[0] && address + size <= r[0] + r[1])
				return (int) (base + address - r[0]);
			base += r[1];
		}
		return -1;
	}

	static int size(int type) {
		for (int i = 0; i < TYPES.length; i++)
			if (TYPES[i] == type)
				return SIZES[i];
		return 0;
	}

	/** The value of the given type at address (integers sign-extended, floats as raw bits); 0 when unmapped. */
	public synchronized long read(long address, int type) {
		int size = size(type), off = offset(address, size);
		if (off < 0)
			return 0;
		long v = 0;
		for (int i = size - 1; i >= 0; i--)
			v = v << 8 | memory[off + i] & 0xFF;
		if (size < 8 && type != 16)
			v = v << 64 - size * 8 >> 64 - size * 8;
		return type == XOR ? (int) (v ^ address) : v;
	}

	public synchronized boolean write(long address, long value, int type) {
		int size = size(type), off = offset(address, size);
		if (type == XOR)
			value ^= address;
		for (int i = 0; off >= 0 && i < size; i++, value >>= 8)
			memory[off + i] = (byte) value;
		return off >= 0;
	}

	boolean matches(long address, int type, long value, long mask, int flags) {
		int size = size(type);
		long bits = size == 8 ? -1 : (1L << size * 8) - 1;
		boolean equal = ((read(address, type) ^ value) & mask & bits) == 0;
		return equal != ((flags & SIGN_NOT_EQUAL) != 0);
	}

	/**
	 * Searches for value under mask among the types in flags, between start and end (inclusive,
	 * unsigned): the whole memory when there are no results, else only the results. Returns the count.
	 */
	public synchronized long search(long value, long mask, int flags, long start, long end) {
		if (results.isEmpty()) {
			for (int t : TYPES) {
				int step = Math.min(size(t), 4);
				for (long[] r : regions)
					for (long a = r[0]; (t & flags) != 0 && a + size(t) <= r[0] + r[1]; a += step)
						if (Long.compareUnsigned(a, start) >= 0 && Long.compareUnsigned(a, end) <= 0
								&& offset(a, size(t)) >= 0 && matches(a, t, value, mask, flags))
							results.add(new long[] {a, t});
			}
		} else
			results.removeIf(r -> (r[1] & flags) == 0 || Long.compareUnsigned(r[0], start) < 0
					|| Long.compareUnsigned(r[0], end) > 0 || !matches(r[0], (int) r[1], value, mask, flags));
		return results.size();
	}

	public synchronized void reset() {
		results.clear();
	}

	/** The results: address, type flag and current value of each. */
	public synchronized long[][] results() {
		long[][] out = new long[results.size()][];
		for (int i = 0; i < out.length; i++)
			out[i] = new long[] {results.get(i)[0], results.get(i)[1], read(results.get(i)[0], (int) results.get(i)[1])};
		return out;
	}

	/** Drops the results at addresses[i] of types[i]; returns the count left. */
	public synchronized long remove(long[] addresses, int[] types) {
		for (int i = 0; i < addresses.length; i++) {
			long a = addresses[i], t = types[i];
			results.removeIf(r -> r[0] == a && r[1] == t);
		}
		return results.size();
	}
}
