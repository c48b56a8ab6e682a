/*
 * Checks under Robolectric that opening the launcher activity starts the main service. It also
 * checks that the service, started without a script, shows its main window, and that closing the
 * window leaves a floating icon that reopens it. Each test idles the main looper by hand so that
 * posted UI work has run before its asserts.
 */
package android.ext;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;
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
		// The activity's setup is what queues this start request, so the service is then built
		// from that same intent rather than from a new one.
		Intent started = Shadows.shadowOf(activity).getNextStartedService();
		assertEquals(MainService.class.getName(), started.getComponent().getClassName());
		MainService service = Robolectric.buildService(MainService.class, started).create().get();
		assertSame(service, MainService.instance);
	}

	@Test
	public void startedWithoutAScriptTheServiceShowsItsWindowAndItsIconReopensIt() {
		MainService service = AppRunner.open();
		MainDialog window = service.mainDialog;
		assertTrue(window.isShowing());
		// The window holds exactly one button per menu item.
		assertEquals(service.menu.length, window.buttons.getChildCount());
		assertNull(service.showApp.icon);
		window.cancel();
		// Idling runs whatever the cancel posted, so the window is torn down and the icon exists
		// only after this line.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertNull(service.mainDialog);
		service.showApp.icon.performClick();
		assertTrue(service.mainDialog.isShowing());
		assertNull(service.showApp.icon);
	}
}
