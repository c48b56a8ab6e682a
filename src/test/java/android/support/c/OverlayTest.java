package android.support.c;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.ext.AppRunner;
import android.ext.MainService;
import android.ext.NonedSurfaceView;
import android.ext.Script;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The overlay drawings and the picture dialog, run from the app's start (see AppRunner.runLib). */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
	private static byte[] png;

	/** A 20x10 picture file, as the script names it. */
	private static String picture() throws Exception {
		Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		png = out.toByteArray();
		File f = File.createTempFile("pic", ".png");
		f.deleteOnExit();
		Files.write(f.toPath(), png);
		return "local path = '" + f.getPath() + "'\n";
	}

	private static List<View> windows() {
		ShadowWindowManagerImpl wm = Shadow.extract(MainService.instance.getSystemService(Context.WINDOW_SERVICE));
		return wm.getViews();
	}

	private static ShadowCanvas drawn(View v) {
		Canvas c = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
		v.draw(c);
		return Shadows.shadowOf(c);
	}

	private static String err(String lua) throws Exception {
		Script s = AppRunner.runLib(lua);
		assertNull(s.result);
		return s.error.split("\n")[0];
	}

	@Test
	public void drawsOnTheOverlayAndChangesDrawings() throws Exception {
		Script s = AppRunner.runLib(picture() + "removeAll()\n"
				+ "setStyle(1) setWidth(5) setSize(30) setOrigin(3, 4) setRange(0, 0, 500, 500)\n"
				+ "local c, l, r, t = drawCircle(100, 100, 50), drawLine(0, 0, 10, 10), drawRect(1, 2, 3, 4), drawText('hi', 5, 6)\n"
				+ "local p, sc, g = drawPicture(path, 7, 8), drawScaled(path, 1, 1, 40, 40), drawProgress(100, 50, 0, 0, 100, 10)\n"
				+ "updateText(t, 'bye') updateDraw(r, 10, 20, 30, 40) removeDraw(l) setScreenshots(true)\n"
				+ "return c, l, r, t, p, sc, g");
		assertEquals("(1,2,3,4,5,6,7)", s.result.tojstring());
		ViewGroup frame = (ViewGroup) windows().get(windows().size() - 1);
		assertEquals(8, frame.getChildCount());
		assertTrue((((WindowManager.LayoutParams) frame.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
		ShadowCanvas circle = drawn(frame.getChildAt(0));
		assertEquals(50, circle.getDrawnCircle(0).radius, 0);
		Paint paint = circle.getDrawnCircle(0).paint;
		assertEquals(Paint.Style.FILL, paint.getStyle());
		assertEquals(5, paint.getStrokeWidth(), 0);
		assertEquals(30, paint.getTextSize(), 0);
		assertEquals(0, drawn(frame.getChildAt(1)).getDrawnLine(0).stopX, 0);
		assertEquals(30, drawn(frame.getChildAt(2)).getDrawnRect(0).right, 0);
		assertEquals("bye", drawn(frame.getChildAt(3)).getDrawnTextEvent(0).text);
		assertTrue(drawn(frame.getChildAt(4)).getDescription().contains("Bitmap"));
		assertTrue(drawn(frame.getChildAt(5)).getDescription().contains("Bitmap"));
		assertEquals(50, drawn(frame.getChildAt(6)).getDrawnRect(1).right, 0);

		assertEquals("1", AppRunner.runLib("removeAll() return drawCircle(1, 1, 1)").result.tojstring());
		assertFalse(windows().contains(frame));
		assertEquals("test:1: bad argument #1 (number expected, got string)", err("drawCircle('a', 1, 1)"));
		assertTrue(err("drawPicture('/no/such.png', 1, 1)").contains("/no/such.png"));
		assertEquals("test:1: bad argument #1 (number expected, got nil)", err("setStyle(nil)"));
	}

	@Test
	public void showsAPictureFromAFileTextOrTheFallback() throws Exception {
		// As on a device, what is no picture decodes to null.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		String path = picture();
		String text = Base64.getEncoder().encodeToString(png);
		for (String arg : new String[] {"path", "'" + text + "', nil, 'caption'", "'x'"})
			assertEquals("true", AppRunner.runLib(path + "return image(" + arg + ")").result.tojstring());
		List<android.app.Dialog> dialogs = ShadowAlertDialog.getShownDialogs();
		assertEquals(3, dialogs.size());
		assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, dialogs.get(0).getWindow().getAttributes().type);
		assertTrue(path.contains(Shadows.shadowOf(shownBitmap(dialogs.get(0))).getCreatedFromPath()));
		assertNotNull(Shadows.shadowOf(shownBitmap(dialogs.get(1))).getCreatedFromStream());
		assertEquals("caption", Shadows.shadowOf((AlertDialog) dialogs.get(1)).getMessage());
		Bitmap fallback = shownBitmap(dialogs.get(2));
		assertNull(Shadows.shadowOf(fallback).getCreatedFromPath());
		assertNull(Shadows.shadowOf(fallback).getCreatedFromStream());
		assertEquals("test:1: bad argument #1 (string expected, got no value)", err("image()"));
	}

	private static Bitmap shownBitmap(android.app.Dialog dialog) {
		assertTrue(dialog.isShowing());
		ViewGroup scroll = (ViewGroup) Shadows.shadowOf((AlertDialog) dialog).getView();
		return ((BitmapDrawable) ((ImageView) scroll.getChildAt(0)).getDrawable()).getBitmap();
	}

	@Test
	public void putsPortraitsOnTheSurfaceOverlay() throws Exception {
		assertEquals("(1,1,string)", AppRunner.runLib(picture() + "local ids = FunctionX(path) return #ids, ids[1], type(dateDrax(''))").result.tojstring());
		assertTrue(windows().stream().anyMatch(v -> v instanceof NonedSurfaceView));
		assertEquals("test:1: bad argument #1 (string expected, got no value)", err("dateDrax()"));
	}
}
