package android.ext;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Starts the app on a script file as Android would, and waits for the script to end. */
public final class AppRunner {
	/** What the script printed. */
	public static String output;

	public static Script runFile(File file) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Intent launch = new Intent(Intent.ACTION_MAIN).setData(Uri.fromFile(file));
			BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, launch).setup().get();
			Intent started = Shadows.shadowOf(activity).getNextStartedService();
			MainService service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1).get();
			Script script = service.script;
			for (int i = 0; i < 3000 && script.isAlive(); i++) {
				Shadows.shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			return script;
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		} finally {
			System.setOut(old);
			output = out.toString();
		}
	}

	public static Script run(String lua) throws IOException {
		File f = File.createTempFile("script", ".lua");
		f.deleteOnExit();
		Files.write(f.toPath(), lua.getBytes(StandardCharsets.UTF_8));
		return runFile(f);
	}
}
