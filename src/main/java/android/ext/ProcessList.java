package android.ext;

/** The processes running on the device, as the daemon lists them. */
public class ProcessList {
	/** A process: its id, its name and the package it runs. */
	public static class ProcessInfo {
		public final int pid;
		public final String name, packageName;

		public ProcessInfo(int pid, String name) {
			this.pid = pid;
			this.name = name;
			packageName = name.split(":")[0];
		}
	}
}
