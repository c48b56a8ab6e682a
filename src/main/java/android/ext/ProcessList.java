/*
 * Holds process records built from the daemon's list.
 */
package android.ext;

/** The processes running on the device, as the daemon lists them. */
public class ProcessList {
	/** A process: its id, its name, the package it runs and its resident memory in kB. */
	public static class ProcessInfo {
		public final int pid;
		public final String name, packageName;
		public final int rss;

		public ProcessInfo(int pid, String name, int rss) {
			this.pid = pid;
			this.name = name;
			this.rss = rss;
			// The package is the name up to the first colon, e.g. com.a.b:remote gives com.a.b; a
			// name without a colon is its own package.
			packageName = name.split(":")[0];
		}
	}
}
