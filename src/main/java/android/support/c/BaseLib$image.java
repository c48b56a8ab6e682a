/*
 * Provides a Lua-callable function that turns a string argument into a Bitmap by trying, in turn,
 * a local file path, an address opened as an HttpURLConnection with optional headers, an encoded
 * text form, and finally a drawable from the app's resources. Each load* wrapper runs its get*
 * worker only when a helper's checkValue passes, and stores nothing itself. invoke writes each
 * attempt into the bitmap field and reads it back through getCachedBitmap, stopping at the first
 * non-null result. The loaded image and message are then handed to BaseLib$image$1 through
 * ScriptBridge.run, and any exception there makes the call return a false value.
 */
package android.support.c;

import app.compiler.ResourceHelper;
import app.compiler.StreamHelper;
import app.lib.StringHelper;

import android.arch.cache.AppHelper;
import android.arch.lifecycle.LuaHelper;
import android.ext.CodecUtils;
import android.fix.FixStatus;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.notification.ObfuscatedStrings;
import android.support.notification.NetworkUtils;
import android.support.notification.ScriptUtils;
import android.support.notification.FileCodeUtils;
import android.support.lib.jse.CryptoUtils;
import android.support.constraint.ConnectionHelper;
import android.support.constraint.lua.ExtHelper;
import android.support.constraint.lua.ReflectionSupport;
import android.support.design.IdSource;
import android.support.design.widget.WidgetHelper;
import android.support.v4.V4State;
import android.support.v4.accessibilityservice.ByteStreamUtils;
import android.support.v4.content.pm.ContentPmGate;
import android.support.v4.database.DatabaseStringTable;
import android.support.v4.database.ScriptHelpers;
import android.support.v4.net.EmptyStringSource;
import android.support.v4.net.NetFlags;
import android.support.v4.net.NetGate2;
import android.support.v4.os.OsProcessHelper;
import android.support.v4.os.DrawableHelper;
import android.support.v7.appcompat.AppCompatHelper;
import android.support.v7.cardview.CardGate;
import android.support.v7.content.res.ContentResHelper;
import android.support.v7.content.res.ContentResLoader;
import android.support.v7.graphics.drawable.DrawableGate;
import android.support.v7.text.StreamResourceUtils;
import android.support.v7.widget.ConfigHelper;
import android.support.v7.widget.helper.HelperGate;

import lua.LuaSupport;

import app.compiler2.ScriptBridge;
import scripting.lib.CLibGate;

import app.shell.CallFrame;
import app.shell.TableIterator;
import app.shell.LuaTable;

import g.compiler.CompilerHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import np.MiscHelper;

import app.script.MainHelper;
import app.scripting.LuaStrings;

import app.utils.UtilStrings;
import app.utils.UtilInfo;
import util.res.DataUtils;

final class BaseLib$image extends VarArgFunction {
	/**
	 * Draws the drawable onto a fresh bitmap of its own reported width and height; setting bounds
	 * to 0,0,width,height first makes the draw fill the whole bitmap instead of using whatever
	 * bounds the drawable had.
	 */
	public static Bitmap DrawableToBitmap(Drawable drawable) {
		Bitmap bitmap;
		int pixelformat;
		int width = DrawableHelper.getWidth(drawable);
		int height = LuaHelper.getHeight(drawable);
		NetFlags.setBounds(drawable, 0, 0, width, height);
		pixelformat = ContentPmGate.getOpacity(drawable);
		Bitmap.Config config;
		if (pixelformat != PixelFormat.OPAQUE) {
			config = ConfigHelper.defaultConfig();
		} else {
			config = StringHelper.nativeConfig();
		}
		bitmap = CompilerHelper.createBitmap(width,
		        height,
		        config);
		Canvas canvas = new Canvas(bitmap);
		CLibGate.draw(drawable,
		        canvas);
		return bitmap;
	}

	/**
	 * Returns null instead of throwing when decoding fails; the exception is only logged, so
	 * callers test for null to move on to the next source.
	 */
	public static Bitmap getFileImage(String s) {
		Bitmap bitmap = null;
		try {
			bitmap = AppCompatHelper.decodeFile(s);
		} catch (Exception exception) {
			FileCodeUtils.logException(exception);
		}
		return bitmap;
	}

	/**
	 * Decodes the string into bytes and reads a bitmap from them; an IOException or
	 * IllegalArgumentException is logged and yields null.
	 */
	public static Bitmap getTextImage(String s) {
		Bitmap bitmap = null;
		try {
			ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(CodecUtils.decodeText(s));
			bitmap = DataUtils.readBitmap(bytearrayinputstream);
			StreamHelper.close(bytearrayinputstream);
		} catch (IOException | IllegalArgumentException ioexception) {
			V4State.logException(ioexception);
		}
		return bitmap;
	}

	/**
	 * Opens the address, copies each key and value of the Lua table as request headers, connects,
	 * and decodes the response body into a bitmap; a malformed address or I/O error is logged and
	 * gives null.
	 */
	public static Bitmap getUrlImage(String url,
			LuaTable table) {
		Bitmap bitmap = null;
		HttpURLConnection httpurlconnection = null;
		try {
			int i;
			httpurlconnection = (HttpURLConnection)ExtHelper.openConnection(new URL(url));
			i = ResourceHelper.size(table);
			// An empty table skips iteration entirely, so the request goes out without added
			// headers.
			if (i > 0) {
				TableIterator iterator = StreamResourceUtils.iterator(table);
				while (ByteStreamUtils.next(iterator)) {
					NetworkUtils.setHeader(httpurlconnection,
					        WidgetHelper.toStr(FixStatus.key(iterator)),
					        WidgetHelper.toStr(IdSource.value(iterator)));
				}
			}
			// This call and the header loop come before connect, since HttpURLConnection rejects
			// request settings once it is connected.
			NetGate2.setOptions(httpurlconnection,
			        true);
			EmptyStringSource.connect(httpurlconnection);
			try {
				LuaStrings.responseCode(httpurlconnection);
				// a picture body is read below as it is; any other body is read here as text
				String type = httpurlconnection.getContentType();
				// A missing content type counts as a non-matching one, so the body is read as
				// text; the prefix compared against is built at run time by
				// MainHelper.decodeShorts.
				if (type == null || !type.startsWith(MainHelper.decodeShorts(new short[] {(short) 6724, (short) 6720, (short) 6732, (short) 6730, (short) 6728, (short) 6658}, 0, 6, 6701))) {
					String s = CryptoUtils.readString(ConnectionHelper.openStream(httpurlconnection));
					// a longer response body is taken as another address to load the image from
					if (ReflectionSupport.length(s) > 5 && s != null) {
						// The first connection is dropped before the variable is overwritten,
						// since its reference is lost afterwards.
						ResourceHelper.disconnect(httpurlconnection);
						httpurlconnection = (HttpURLConnection)ExtHelper.openConnection(new URL(s));
						NetGate2.setOptions(httpurlconnection,
						        true);
						EmptyStringSource.connect(httpurlconnection);
					}
				}
			} catch (Exception exception) {
				// failures here are ignored; the current connection is read as it is
			}
			InputStream inputstream = ScriptUtils.getStream(httpurlconnection);
			Bitmap bitmap1 = DataUtils.readBitmap(inputstream);
			StreamHelper.close(inputstream);
			bitmap = bitmap1;
		} catch (MalformedURLException malformedurlexception) {
			DatabaseStringTable.logException(malformedurlexception);
		} catch (IOException ioexception) {
			V4State.logException(ioexception);
		}
		return bitmap;
	}

	// XORs every byte of the value with the low byte of the key
	private static int unscrambleInt(int value) {
		int[] bytes = new int[4];
		bytes[3] = value >> 24 & 0xFF;
		bytes[2] = value >> 16 & 0xFF;
		bytes[1] = value >> 8 & 0xFF;
		bytes[0] = value & 0xFF;
		int index;
		index = 0;
		while (index < bytes.length) {
			// Each element holds 0 to 255 before the XOR; the higher key bits it gains are dropped
			// by the & 0xFF masks in the return, so for example 0x12 becomes 0x12 ^ 0x54 = 0x46.
			bytes[index] ^= 0x1c20da54;
			++index;
		}
		// Reassembles the four bytes with element 0 as the lowest, matching how they were split
		// above.
		return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
	}

	/**
	 * Text decoding runs only when ScriptHelpers.checkValue() is zero or negative; otherwise null
	 * is returned and invoke moves on.
	 */
	public static Bitmap loadTextImage(Object obj1) {
		Bitmap bitmap = null;
		if (ScriptHelpers.checkValue() <= 0) {
			bitmap = getTextImage((String)obj1);
		}
		return bitmap;
	}

	public static Bitmap loadDrawableImage(Object obj1) {
		Bitmap bitmap = null;
		if (MiscHelper.checkValue() <= 0) {
			bitmap = DrawableToBitmap((Drawable)obj1);
		}
		return bitmap;
	}

	/**
	 * Unlike the text, drawable and URL gates, this gate and the cached-bitmap gate pass on zero
	 * or positive values.
	 */
	public static Bitmap loadFileImage(Object obj1) {
		Bitmap bitmap = null;
		if (HelperGate.checkValue() >= 0) {
			bitmap = getFileImage((String)obj1);
		}
		return bitmap;
	}

	/**
	 * Reads the field from the passed instance, so invoke sees whatever the last load* call
	 * stored; if the gate fails it reports null even when the field is set.
	 */
	public static Bitmap getCachedBitmap(Object obj1) {
		Bitmap bitmap = null;
		if (ContentResLoader.checkValue() >= 0) {
			bitmap = ((BaseLib$image)obj1).bitmap;
		}
		return bitmap;
	}

	public static Bitmap loadUrlImage(Object obj1,
			Object obj2) {
		Bitmap bitmap = null;
		if (CardGate.checkValue() <= 0) {
			bitmap = getUrlImage((String)obj1,
			        (LuaTable)obj2);
		}
		return bitmap;
	}

	/**
	 * Last loaded image; each attempt in invoke overwrites it, including with null.
	 */
	Bitmap bitmap;

	/**
	 * Third call argument, read as an optional string with EmptyStringSource's default when
	 * absent.
	 */
	String message;

	@Override
	public CallFrame invoke(CallFrame callframe) {
		// First argument is the source string shared by every attempt.
		String s = OsProcessHelper.getString(callframe,
		        1);
		this.message = UtilStrings.optString(callframe,
		        3,
		        EmptyStringSource.defaultValue());
		// tried in turn: file path, URL, encoded text, then a fallback drawable
		this.bitmap = loadFileImage(s);
		Bitmap bitmap = getCachedBitmap(this);
		if (bitmap == null) {
			// The second argument is the header table, falling back to a new empty LuaTable, so
			// getUrlImage always receives a table.
			this.bitmap = loadUrlImage(s,
			        LuaSupport.opt(callframe,
			                2,
			                new LuaTable()));
			bitmap = getCachedBitmap(this);
			if (bitmap == null) {
				this.bitmap = loadTextImage(s);
				bitmap = getCachedBitmap(this);
				if (bitmap == null) {
					// Last resort: a drawable looked up from the app resources with an id from
					// UtilInfo.get(); its result is stored unchecked, so bitmap may still be null.
					this.bitmap = loadDrawableImage(ObfuscatedStrings.getDrawable(AppHelper.getResources(ContentResHelper.get()),
					        UtilInfo.get()));
				}
			}
		}
		// BaseLib$image$1 receives this instance and so reaches both the bitmap and message
		// fields.
		try {
			ScriptBridge.run(new BaseLib$image$1(this));
			return DrawableGate.result();
		} catch (Exception exception) {
			return ContentResLoader.falseValue();
		}
	}
}
