/*
 * Starts an external command and gathers its standard output and error text on background threads.
 * The constructor launches the process, wraps both streams in readers, and creates two pump
 * threads that it passes to a starter thread. The static accessors let those helper classes reach
 * the session's process, readers and buffers. running is volatile so a change made on another
 * thread is seen by isRunning. Callers use waitFor to get complete text, or getOutput and getError
 * for a snapshot at any time.
 */
package app.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A command run in a process of its own. Its output and error text are collected as they come; the
 * session stops running when the process ends.
 */
public class ShellSession {
	final Process process;
	final BufferedReader output;
	final BufferedReader error;
	final StringBuffer outputText = new StringBuffer();
	final StringBuffer errorText = new StringBuffer();
	/** The pumps append under the read side; a reader of the whole text takes the write side. */
	final ReadWriteLock lock = new ReentrantReadWriteLock();
	volatile boolean running = true;
	private final Thread starter;
	private final Thread outputPump;
	private final Thread errorPump;

	public ShellSession(String... command) throws IOException {
		// start throws IOException when the command cannot be launched, and in that case no thread
		// is created.
		process = new ProcessBuilder(command).start();
		output = new BufferedReader(new InputStreamReader(process.getInputStream()));
		error = new BufferedReader(new InputStreamReader(process.getErrorStream()));
		outputPump = new Thread(new OutputReader(this));
		errorPump = new Thread(new OutputPump(this));
		starter = new Thread(new ShellStarter(this, outputPump, errorPump));
		// Only the starter is started here; the pump threads are passed to it and are not started
		// by this constructor.
		starter.start();
	}

	static Process process(ShellSession session) {
		return session.process;
	}

	static BufferedReader outputReader(ShellSession session) {
		return session.output;
	}

	static StringBuffer outputBuffer(ShellSession session) {
		return session.outputText;
	}

	static BufferedReader readerOf(ShellSession session) {
		return session.error;
	}

	static StringBuffer bufferOf(ShellSession session) {
		return session.errorText;
	}

	public boolean isRunning() {
		return running;
	}

	/** Waits until the process has ended and both texts are complete. */
	public void waitFor() throws InterruptedException {
		// The starter is joined first because join returns at once on a thread that has not been
		// started yet, which could make a pump's join return early.
		starter.join();
		outputPump.join();
		errorPump.join();
	}

	public String getOutput() {
		return text(outputText);
	}

	public String getError() {
		return text(errorText);
	}

	private String text(StringBuffer buffer) {
		// The write lock shuts out every pump that holds the read side, so the snapshot is never
		// taken while an append under the lock is in progress.
		lock.writeLock().lock();
		try {
			return buffer.toString();
		} finally {
			lock.writeLock().unlock();
		}
	}

	/** Logs the exit value of the process, or destroys it if it still runs. */
	public void kill() {
		// Calls run directly on the calling thread, so kill blocks for as long as ExitWatcher.run
		// takes.
		new ExitWatcher(this, 0).run();
	}
}
