package android.support.v7.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TooltipCompatTest {
	@Test
	public void setsTheTooltipOfAView() {
		View view = new View(RuntimeEnvironment.getApplication());
		TooltipCompat.setTooltipText(view, "hint");
		assertEquals("hint", view.getTooltipText());
	}
}
