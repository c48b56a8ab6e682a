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
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import app.shell.CallFrame;
import app.shell.LuaError;
import app.shell.LuaValue;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
import org.robolectric.shadows.ShadowSurfaceView;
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

		// a picture whose file is gone draws nothing on a redraw
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		String path = picture();
		AppRunner.runLib(path + "drawPicture(path, 7, 8) drawScaled(path, 1, 1, 40, 40)");
		new File(path.split("'")[1]).delete();
		frame = (ViewGroup) windows().get(windows().size() - 1);
		for (int i = 1; i <= 2; i++)
			assertFalse(drawn(frame.getChildAt(frame.getChildCount() - i)).getDescription().contains("file:"));

		// a script stopped while it waits for its picture ends with an error
		Script s2 = AppRunner.runLib(picture() + "f = {function() return drawPicture(path, 1, 1) end, function() return drawScaled(path, 1, 1, 4, 4) end}");
		for (int i = 1; i <= 2; i++) {
			LuaValue f = s2.globals.get("f").get(i);
			LuaError[] stopped = new LuaError[1];
			Thread t = new Thread(() -> {
				try {
					f.call();
				} catch (LuaError e) {
					stopped[0] = e;
				}
			});
			t.start();
			Thread.sleep(100);
			t.interrupt();
			t.join(5000);
			assertNotNull(stopped[0]);
		}
	}

	@Test
	public void showsAPictureFromAFileTextOrTheFallback() throws Exception {
		// As on a device, what is no picture decodes to null.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		String path = picture();
		String text = Base64.getEncoder().encodeToString(png);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", x -> {
			x.getResponseHeaders().set("Content-Type", "image/png");
			x.sendResponseHeaders(200, png.length);
			x.getResponseBody().write(png);
			x.close();
		});
		server.start();
		String url = "'http://localhost:" + server.getAddress().getPort() + "/p.png'";
		for (String arg : new String[] {"path", "'" + text + "', nil, 'caption'", "'x'", url})
			assertEquals("true", AppRunner.runLib(path + "return image(" + arg + ")").result.tojstring());
		server.stop(0);
		List<android.app.Dialog> dialogs = ShadowAlertDialog.getShownDialogs();
		assertEquals(4, dialogs.size());
		assertNotNull(Shadows.shadowOf(shownBitmap(dialogs.get(3))).getCreatedFromStream());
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
		// a surface that stays locked refuses the next lock, as a device's does; the second draw
		// fails after locking
		Field holder = NonedSurfaceView.class.getDeclaredField("surfaceHolder");
		holder.setAccessible(true);
		holder.set(null, new ShadowSurfaceView.FakeSurfaceHolder() {
			Canvas locked;
			int draws;

			@Override
			public Canvas lockCanvas() {
				if (locked != null) throw new IllegalStateException("locked");
				boolean fails = ++draws == 2;
				return locked = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
					@Override
					public void drawColor(int color, PorterDuff.Mode mode) {
						if (fails) throw new IllegalStateException("draw");
					}
				};
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				locked = null;
			}
		});
		CallFrame status = AppRunner.runLib("return dateDrax(''), dateDrax(''), dateDrax('')").result;
		assertNotEquals(status.arg(1), status.arg(2));
		assertEquals(status.arg(1), status.arg(3));
	}
}
