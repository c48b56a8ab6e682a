package android.ext;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host: starts the app on the Lua file given with -Dscript=path, as Android would, and prints
 * what the script prints and returns (mvn -q test -Dtest=Launch -Dscript=path/to/file.lua), with -Drecord=true recording the chunks it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Script script = AppRunner.runFile(new File(System.getProperty("script")), Boolean.getBoolean("record"));
		System.out.print(AppRunner.output);
		if (script.result != null) System.out.println("returned " + script.result.tojstring());
	}
}
