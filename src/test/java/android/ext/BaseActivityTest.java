package android.ext;

import static org.junit.Assert.*;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	@Test
	public void launcherStartsMainService() {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		Intent started = Shadows.shadowOf(activity).getNextStartedService();
		assertEquals(MainService.class.getName(), started.getComponent().getClassName());
		MainService service = Robolectric.buildService(MainService.class, started).create().get();
		assertSame(service, MainService.instance);
	}
}
