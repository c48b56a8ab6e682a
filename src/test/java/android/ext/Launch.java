package android.ext;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The host: starts the app as Android would and prints what it does (mvn -q test -Dtest=Launch). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		Intent started = Shadows.shadowOf(activity).getNextStartedService();
		MainService service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1).get();
		System.out.println("started " + service.getClass().getName());
	}
}
