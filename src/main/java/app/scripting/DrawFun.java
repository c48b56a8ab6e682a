/*
 * Shows script-driven shapes, pictures, text and progress bars on one overlay window, and callers
 * update or blank each one later by the integer id its draw call returned. Each draw call builds a
 * DrawTool subclass whose onDraw reads its coord array, runs one draw pass, then goes through
 * addView, which detaches the one container, appends the new view and attaches the container
 * again. The colour, size, style and width setters change a shared paint that is created with
 * fixed defaults when missing. updateText, updateDraw and removeDraw redraw with requestLayout on
 * the main thread and postInvalidate from other threads. removeAll detaches the container and
 * resets every static, after which ids start again at 1.
 */
package app.scripting;

import android.content.Context;
import android.ext.Tools;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Static registry of overlay drawings. Each draw method takes the next id, stores an anonymous
 * DrawTool in drawTool[id] and attaches it to one shared full-screen overlay window. Paint,
 * origin and range are statics on DrawTool, so they are shared by every drawing except the
 * progress bar, which keeps its own Paint; Bremove marks one removed drawing.
 */
public class DrawFun {



	/**
	 * The one FrameLayout that holds every drawing; addView keeps appending to it, and only
	 * removeAll drops it, so the next addView then starts a new one.
	 */
	private static FrameLayout bufferFl = null;

	/**
	 * The container currently attached to the window manager, or null; addView detaches it before
	 * attaching again, since adding a view that is already in the window throws.
	 */
	private static View currentView = null;
	/**
	 * Only a hand-off inside addView; it is null again once addView returns.
	 */
	private static FrameLayout frameLayout = null;
	/**
	 * Built once by addView or setScreenshots and reused for every attach, so a flags change made
	 * by setScreenshots carries into later attaches.
	 */
	private static android.view.WindowManager.LayoutParams layoutParams = null;
	/**
	 * Raised by removeAll; nothing in this class reads or clears it.
	 */
	public static boolean reset = false;
	private static WindowManager windowManager = null;
	/**
	 * Table read by decodeString; each message is a contiguous run of entries paired with the seed
	 * passed at its call site.
	 */
	private static short[] encryptedStrings = {-13317,-13339,-13342,-13336,-13341,-13317,-23955,-20852,-30990,-29010,-24000,-21617,31767,-16773,28811,32243,32689,-4029,-4026,-4026,-16804,-3972,-4043,-4092,-4077,-4073,-4094,-4077,-4010,-4072,-4071,-4010,-4069,-4071,-4092,-4077,-4010,-4094,-4066,-4073,-4072,-4010,-4029,-4026,-4026,-4010,-4078,-4092,-4073,-4095,-4065,-4072,-4079,-4010,-4071,-4076,-4068,-4077,-4075,-4094,-4091,22516,23317,29547,31543,22489,24086,-30322,19426,-31470,-30614,-30168,1498,1503,1503,19397,1509,1452,1437,1418,1422,1435,1418,1487,1409,1408,1487,1410,1408,1437,1418,1487,1435,1415,1422,1409,1487,1498,1503,1503,1487,1419,1437,1422,1432,1414,1409,1416,1487,1408,1421,1413,1418,1420,1435,1436,19084,18029,28179,26191,19105,17262,-27402,22170,-26518,-27374,-26800,6306,6311,6311,22205,6301,6356,6373,6386,6390,6371,6386,6327,6393,6392,6327,6394,6392,6373,6386,6327,6371,6399,6390,6393,6327,6306,6311,6311,6327,6387,6373,6390,6368,6398,6393,6384,6327,6392,6389,6397,6386,6388,6371,6372,-26702,-25773,-19667,-17551,-26721,-25008,18888,-29788,17748,18476,19054,-14948,-14951,-14951,-29821,-14941,-14870,-14885,-14900,-14904,-14883,-14900,-14967,-14905,-14906,-14967,-14908,-14906,-14885,-14900,-14967,-14883,-14911,-14904,-14905,-14967,-14948,-14951,-14951,-14967,-14899,-14885,-14904,-14882,-14912,-14905,-14898,-14967,-14906,-14901,-14909,-14900,-14902,-14883,-14886,-4510,-7549,-13571,-15711,-4529,-6272,12312,-3468,15492,12796,13246,-17332,-17335,-17335,-3501,-17293,-17350,-17397,-17380,-17384,-17395,-17380,-17319,-17385,-17386,-17319,-17388,-17386,-17397,-17380,-17319,-17395,-17391,-17384,-17385,-17319,-17332,-17335,-17335,-17319,-17379,-17397,-17384,-17394,-17392,-17385,-17378,-17319,-17386,-17381,-17389,-17380,-17382,-17395,-17398,25523,28498,18220,20336,25502,27217,-16951,32677,-20139,-17363,-16785,12701,12696,12696,32642,12706,12779,12762,12749,12745,12764,12749,12680,12742,12743,12680,12741,12743,12762,12749,12680,12764,12736,12745,12742,12680,12701,12696,12696,12680,12748,12762,12745,12767,12737,12742,12751,12680,12743,12746,12738,12749,12747,12764,12763,-5718,-6837,-13003,-14999,-5753,-8120,14288,-2628,15180,13876,13430,-17532,-17535,-17535,-2661,-17477,-17422,-17469,-17452,-17456,-17467,-17452,-17519,-17441,-17442,-17519,-17444,-17442,-17469,-17452,-17519,-17467,-17447,-17456,-17441,-17519,-17532,-17535,-17535,-17519,-17451,-17469,-17456,-17466,-17448,-17441,-17450,-17519,-17442,-17453,-17445,-17452,-17454,-17467,-17470,30162,32378,26539,19269,18678,17098,-6529,31891,-29069,19283,-28905,6521,6461,6428,6483,6416,6428,6429,6407,6422,6429,6407,6483,6426,6400,6483,6423,6401,6418,6404,6429,6495,6483,6429,6428,6483,6429,6422,6422,6423,6483,6407,6428,6483,6423,6422,6431,6422,6407,6422,-18617,23345,-28674,-31024,-16966,20940,-32765,-31202,-28880,16116,22009,22004,7067,7069,3784,696,2146,11080,1958,3689,-9743,21914,21982,22015,21936,22004,21986,22001,21991,22014,21936,22015,22002,22010,22005,22003,21988,21936,22005,21992,22009,21987,21988,21987,21936,21989,22014,22004,22005,21986,21936,21988,22008,22009,21987,21936,22009,22004,2572,24833,24844,12131,12133,14896,13888,15514,8112,13150,14993,-4855,24930,24870,24839,24904,24844,24858,24841,24863,24838,24904,24839,24842,24834,24845,24843,24860,24904,24845,24848,24833,24859,24860,24859,24904,24861,24838,24844,24845,24858,24904,24860,24832,24833,24859,24904,24833,24844};
	/**
	 * Slots 1 to 500 hold drawings by id; slot 0 stays empty because the counter is raised before
	 * it is used.
	 */
	private static DrawTool[] drawTool = new DrawTool[501];
	/**
	 * Last id issued; 0 means none since start or since removeAll.
	 */
	private static int id = 0;


	/**
	 * An id with no drawing only shows a toast. Only drawText's onDraw reads the text field, so
	 * the change shows for text drawings on the next redraw, and other kinds store it without
	 * drawing it.
	 */
	public static void updateText(int id, String text) {
		if (drawTool[id] == null) {
			Tools.showToast(decodeString(499, 548, 24936));
		} else {
			drawTool[id].text = text;
			// requestLayout on the main thread and postInvalidate from any other thread, the same
			// choice updateDraw and removeDraw make.
			if (isThread())
				drawTool[id].requestLayout();
			else
				drawTool[id].postInvalidate();
		}
	}


	// 用异或种子解码字符串表中 [start, end) 的一段
	private static String decodeString(int start, int end, int seed) {
		// Copies end - start entries, so start must not exceed end and end must not pass the table
		// length, or the array calls throw.
		char[] str = new char[end - start];
		for (int i = 0; i < end - start; i++) {
			// The short entry is sign-extended, XORed with the seed, and the char cast keeps the
			// low 16 bits.
			str[i] = (char) (encryptedStrings[start + i] ^ seed);
		}
		return new String(str);
	}



	/**
	 * Splits the int into four bytes, XORs each with the constant and rebuilds them in the same
	 * order; the 0xFF masks on reassembly mean only the constant's low byte changes the result.
	 */
	private static int unscrambleInt(int scrambledInt) {
		int[] bytes = new int[4];
		bytes[3] = (scrambledInt >> 24) & 0xFF;
		bytes[2] = (scrambledInt >> 16) & 0xFF;
		bytes[1] = (scrambledInt >> 8) & 0xFF;
		bytes[0] = scrambledInt & 0xFF;
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= 0x5dc513e;
		}
		int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
		return unscrambledInt;
	}

	private static void addView(Context context, View view) {
		// A missing layoutParams also forces a fresh lookup, so after removeAll both are rebuilt
		// together.
		if (windowManager == null || layoutParams == null) {
			windowManager = (WindowManager) context.getApplicationContext().getSystemService(decodeString(0, 6, -13428));
		}

		if (layoutParams == null) {
			layoutParams = new WindowManager.LayoutParams();
			// From Android O, TYPE_APPLICATION_OVERLAY is the overlay type apps may use; older
			// releases get TYPE_SYSTEM_ALERT.
			layoutParams.type = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) ?
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
			layoutParams.format = PixelFormat.RGBA_8888;
			layoutParams.flags = 2008;
			// The overlay spans the whole screen from its top-left corner.
			layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
			layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
		}

		// The container is detached first because it is attached again below with the new child
		// added.
		if (currentView != null) {
			removeView(currentView);
		}

		// These WRAP_CONTENT params and the new FrameLayout only survive on the first attach; once
		// bufferFl exists the new FrameLayout is dropped and the buffered one is reused.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		frameLayout = new FrameLayout(context);
		frameLayout.setLayoutParams(params);
		if (bufferFl != null) {
			frameLayout = bufferFl;
			frameLayout.addView(view);
		} else {
			frameLayout.addView(view);
			bufferFl = frameLayout;
		}
		// Each attach uses the shared layoutParams, so whatever flags they hold at this moment
		// apply.
		windowManager.addView(frameLayout, layoutParams);
		currentView = frameLayout;
		frameLayout = null;
	}

	public static int drawCircle(Context context, int startX, int startY, int radius) {
		// The counter rises before the check, so the first id is 1 and every call past 500 still
		// raises it.
		id++;
		if (id > 500) {
			// Over the limit nothing is stored or attached; the returned value is above 500 and
			// has no slot in the table.
			Tools.showToast(decodeString(6, 61, -3978));
			return id;
		}
		drawTool[id] = new DrawTool(context) {
			private static int unscrambleInt(int scrambledInt) {
				int[] bytes = new int[4];
				bytes[3] = (scrambledInt >> 24) & 0xFF;
				bytes[2] = (scrambledInt >> 16) & 0xFF;
				bytes[1] = (scrambledInt >> 8) & 0xFF;
				bytes[0] = scrambledInt & 0xFF;
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] ^= 0x734e63d9;
				}
				int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
				return unscrambledInt;
			}

			@Override
			protected void onDraw(Canvas canvas) {
				// coord holds {x, y, radius}; after removeDraw all eight values are 0, so the
				// circle has radius 0.
				setCanvas(canvas).drawCircle(coord[0], coord[1], coord[2], paint);
			}
		};
		// coord is set before the draw pass below because that pass reaches onDraw, which indexes
		// it.
		drawTool[id].setCoord(new int[]{startX, startY, radius});
		// One draw pass on a Canvas with no bitmap before the view is attached; the on-screen
		// drawing comes after addView.
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}


	public static int drawLine(Context context, int startX, int startY, int endX, int endY) {
		id++;
		if (id > 500) {
			Tools.showToast(decodeString(61, 116, 1519));
			return id;
		}
		drawTool[id] = new DrawTool(context) {
			private static int unscrambleInt(int scrambledInt) {
				int[] bytes = new int[4];
				bytes[3] = (scrambledInt >> 24) & 0xFF;
				bytes[2] = (scrambledInt >> 16) & 0xFF;
				bytes[1] = (scrambledInt >> 8) & 0xFF;
				bytes[0] = scrambledInt & 0xFF;
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] ^= 0xe1ebf309;
				}
				int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
				return unscrambledInt;
			}

			@Override
			protected void onDraw(Canvas canvas) {
				// coord holds {x1, y1, x2, y2}; the zeros from removeDraw make a zero-length line
				// at 0,0.
				setCanvas(canvas).drawLine(coord[0], coord[1], coord[2], coord[3], paint);
			}
		};
		drawTool[id].setCoord(new int[]{startX, startY, endX, endY});
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}


	public static int drawPicture(Context context, String path, int x, int y) {
		id++;
		if (id > 500) {
			Tools.showToast(decodeString(116, 171, 6295));
			return id;
		}
		drawTool[id] = new DrawTool(context) {
			private static int unscrambleInt(int scrambledInt) {
				int[] bytes = new int[4];
				bytes[3] = (scrambledInt >> 24) & 0xFF;
				bytes[2] = (scrambledInt >> 16) & 0xFF;
				bytes[1] = (scrambledInt >> 8) & 0xFF;
				bytes[0] = scrambledInt & 0xFF;
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] ^= 0x734ecc71;
				}
				int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
				return unscrambledInt;
			}

			@Override
			protected void onDraw(Canvas canvas) {
				// Bremove is set on this drawing by removeDraw.
				if (Bremove)
					canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);
				else {
					// A file that is gone or holds no picture draws nothing.
					Bitmap bm = BitmapFactory.decodeFile(path);
					if (bm != null) setCanvas(canvas).drawBitmap(bm, coord[0], coord[1], paint);
				}
			}
		};
		// Only x and y are stored here, yet the removed branch reads four coords; removeDraw
		// stores eight zeros before raising Bremove.
		drawTool[id].setCoord(new int[]{x, y});
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}


	/**
	 * 绘制进度条，参数(最大值，当前值，左，上，右，下)
	 */
	public static int drawProgress(Context context, int max, int progress, int left, int top, int right, int bottom) {
		id++;
		if (id > 500) {
			Tools.showToast(decodeString(171, 226, -14935));
			return id;
		}
		drawTool[id] = new DrawTool(context) {
			// This table hides the outer one, so the decodeString below reads its colour strings
			// only from these 14 entries.
			private static short[] encryptedStrings = {-22983,-22998,-22998,-22998,-22998,-22998,-22998,-21182,-21209,-21209,-21167,-21167,-21167,-21167};
			private static int unscrambleInt(int scrambledInt) {
				int[] bytes = new int[4];
				bytes[3] = (scrambledInt >> 24) & 0xFF;
				bytes[2] = (scrambledInt >> 16) & 0xFF;
				bytes[1] = (scrambledInt >> 8) & 0xFF;
				bytes[0] = scrambledInt & 0xFF;
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] ^= 0xb228dd52;
				}
				int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
				return unscrambledInt;
			}


			// Same scheme as the outer decodeString but over the local table; the outer method is
			// hidden inside this class.
			private static String decodeString(int start, int end, int seed) {
				char[] str = new char[end - start];
				for (int i = 0; i < end - start; i++) {
					str[i] = (char) (encryptedStrings[start + i] ^ seed);
				}
				return new String(str);
			}
			// Own Paint, which hides the shared DrawTool.paint here, so setColor, setSize,
			// setStyle and setWidth do not change the progress bar.
			private Paint paint;

			@Override
			protected void onDraw(Canvas canvas) {
				if (Bremove)
					canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);
				else {
					// Created on the first pass, the draw call in drawProgress, so the removed
					// branch above finds it set once a pass has run.
					if (paint == null){
						paint = new Paint();
						paint.setAntiAlias(true);
					}
					Canvas canvas1 = setCanvas(canvas);
					paint.setStyle(Style.STROKE); // 设置非填充
					paint.setColor(Color.parseColor(decodeString(0, 7, -23014))); // 设置画笔颜色
					// coord is {max, progress, left, top, right, bottom}; this outlines the full
					// bar before the fill is drawn over it.
					canvas1.drawRect(new Rect(coord[2], coord[3], coord[4], coord[5]), paint);
					// 画上层进度框
					paint.setStyle(Style.FILL); // 填充
					paint.setColor(Color.parseColor(decodeString(7, 14, -21151))); // 设置画笔颜色
					// Fill width is progress / max of the bar width: max 200, progress 50, left
					// 100, right 500 gives 0.25 × 400 = 100, so the fill ends at x 200.
					double temp = ((double) coord[1] / (double) coord[0]) * (double) (coord[4] - coord[2]);
					// Progress above max is clamped to full width: progress 300 of 200 gives 600,
					// cut to 400. max 0 with positive progress gives infinity, which is clamped
					// too.
					if (temp > coord[4] - coord[2]) {
						temp = coord[4] - coord[2];
					}
					canvas1.drawRect(new Rect(coord[2], coord[3], (int) (coord[2] + temp), coord[5]), paint);
				}
			}

		};
		// Any exception from setting coords, the draw pass or attaching is shown as a toast; the
		// id is still returned and its slot keeps the drawing.
		try {
			drawTool[id].setCoord(new int[]{max, progress, left, top, right, bottom});
			drawTool[id].draw(new Canvas());
			addView(context, drawTool[id]);
		} catch (Exception e) {
			Tools.showToast(e.toString());
			e.printStackTrace();
		}

		return id;
	}


	public static int drawRect(Context context, int startX, int startY, int endX, int endY) {
		id++;
		if (id > 500) {
			Tools.showToast(decodeString(226, 281, -17287));
			return id;
		}
		drawTool[id] = new DrawTool(context) {
			private static int unscrambleInt(int scrambledInt) {
				int[] bytes = new int[4];
				bytes[3] = (scrambledInt >> 24) & 0xFF;
				bytes[2] = (scrambledInt >> 16) & 0xFF;
				bytes[1] = (scrambledInt >> 8) & 0xFF;
				bytes[0] = scrambledInt & 0xFF;
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] ^= 0xd9a1c72d;
				}
				int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
				return unscrambledInt;
			}

			@Override
			protected void onDraw(Canvas canvas) {
				// A new Rect on each redraw from {left, top, right, bottom}; the zeros from
				// removeDraw give an empty rectangle.
				setCanvas(canvas).drawRect(new Rect(coord[0], coord[1], coord[2], coord[3]), paint);
			}
		};
		drawTool[id].setCoord(new int[]{startX, startY, endX, endY});
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}


	public static int drawScaled(Context context, String path, int inX, int inY, int outX, int outY) {
		id++;
		if (id > 500) {
            Tools.showToast(decodeString(281, 336, 12712));
            return id;
        }
		drawTool[id] = new DrawTool(context) {
			private static int unscrambleInt(int scrambledInt) {
				int[] bytes = new int[4];
				bytes[3] = (scrambledInt >> 24) & 0xFF;
				bytes[2] = (scrambledInt >> 16) & 0xFF;
				bytes[1] = (scrambledInt >> 8) & 0xFF;
				bytes[0] = scrambledInt & 0xFF;
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] ^= 0x16b6ef2a;
				}
				int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
				return unscrambledInt;
			}

			@Override
			protected void onDraw(Canvas canvas) {
				if (Bremove)
					canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);
				else {
					// outX and outY are the target width and height and must be positive for
					// createScaledBitmap. The bitmap is decoded and scaled again on every redraw; a
					// file that is gone or holds no picture draws nothing.
					Bitmap bm = BitmapFactory.decodeFile(path);
					if (bm != null) setCanvas(canvas).drawBitmap(Bitmap.createScaledBitmap(bm, coord[2], coord[3], true), coord[0], coord[1], paint);
				}
			}
		};
		// Unlike the other kinds, coord[2] and coord[3] are a size, not an end point.
		drawTool[id].setCoord(new int[]{inX, inY, outX, outY});
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}


	public static int drawText(Context context, final String text, int x, int y) {
		id++;
		if (id > 500) {
            Tools.showToast(decodeString(336, 391, -17487));
            return id;
        }
		drawTool[id] = new DrawTool(context) {
			private static int unscrambleInt(int scrambledInt) {
				int[] bytes = new int[4];
				bytes[3] = (scrambledInt >> 24) & 0xFF;
				bytes[2] = (scrambledInt >> 16) & 0xFF;
				bytes[1] = (scrambledInt >> 8) & 0xFF;
				bytes[0] = scrambledInt & 0xFF;
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] ^= 0xfd801f27;
				}
				int unscrambledInt = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
				return unscrambledInt;
			}

			@Override
			protected void onDraw(Canvas canvas) {
				if (Bremove)
					canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);
				else
					setCanvas(canvas).drawText(this.text, coord[0], coord[1], paint);
			}
		};
		drawTool[id].setCoord(new int[]{x, y});
		// Set before the draw pass, since onDraw reads it.
		drawTool[id].text = text;
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}


	public static boolean isThread() {
		// True when called on the main thread, compared by thread id.
		return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
	}


	public static void removeAll() {
		// With nothing attached this only warns; the reset below runs either way, since removeView
		// skips a null view.
		if (currentView == null) {
            Tools.showToast(decodeString(391, 441, 6515));
        }
		removeView(currentView);
		windowManager = null;
		layoutParams = null;
		currentView = null;
		frameLayout = null;
		bufferFl = null;
		// A fresh 501-slot table drops every old DrawTool, and id 0 makes the next drawing get id
		// 1 again.
		drawTool = null;
		drawTool = new DrawTool[501];
		id = 0;
		// The shared paint goes back to null, and the next setter rebuilds it with its defaults.
		DrawTool.paint = null;
		DrawTool.setTrandxy(0, 0);
		DrawTool.setRange(0,0,0,0);
		DrawTool.i = 0;
		reset = true;
	}


	/**
	 * The view stays in the container. Its coords become eight zeros and its Bremove flag is
	 * raised. An id with no drawing is ignored.
	 */
	public static void removeDraw(int id) {
		// id must be 0 to 500 to index the table.
		if (drawTool[id] != null) {
			// Eight zeros cover every index read by any onDraw here, the most being six for the
			// progress bar.
			drawTool[id].setCoord(new int[]{0,0,0,0,0,0,0,0});
			drawTool[id].Bremove = true;
			if (!isThread()) {drawTool[id].postInvalidate();}
			else {drawTool[id].requestLayout();};
		}
	}


	/**
	 * A no-op until a window manager has been obtained, and for no view.
	 */
	private static void removeView(View view) {
		if (windowManager != null && view != null) {
			windowManager.removeView(view);
		}
	}


	/**
	 * The shared paint is created first when missing, with stroke style, anti-alias, width 2 and
	 * text size 50; Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	 */
	public static void setColor(final String color) {
		if (DrawTool.paint == null) {
			DrawTool.paint = new Paint();
			DrawTool.paint.setStyle(Style.STROKE); // 设置非填充
			DrawTool.paint.setAntiAlias(true); // 抗锯齿
			DrawTool.paint.setStrokeWidth(2); // 笔宽像素
			DrawTool.paint.setTextSize(50);
		}
		// Existing drawings take the colour on their next redraw; nothing is invalidated here.
		DrawTool.paint.setColor(Color.parseColor(color));
	}


	public static void setOrigin(int x, int y) {
		DrawTool.setTrandxy(x, y);
	}


	public static void setRange(int startX, int startY, int endX, int endY) {
		DrawTool.setRange(startX, startY, endX, endY);
	}


	/**
	 * Sets the flags on the shared layoutParams and reattaches the container through addView, so
	 * the new flags reach the window.
	 */
	public static void setScreenshots(Context context, boolean hide) {
		if (layoutParams == null) {
			layoutParams = new android.view.WindowManager.LayoutParams();
			layoutParams.type = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) ?
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
			layoutParams.format = PixelFormat.RGBA_8888;
			layoutParams.flags = 2008;
			layoutParams.width = android.widget.FrameLayout.LayoutParams.MATCH_PARENT;
			layoutParams.height = android.widget.FrameLayout.LayoutParams.MATCH_PARENT;
		}
		new Canvas();
		// hide selects the other flags value; false restores the one addView uses.
		if (hide) {
			// 加上 FLAG_SECURE (0x2000)，截图中不显示
			layoutParams.flags = 10200;
		} else {
			layoutParams.flags = 2008;
		}
		// Every call adds one more empty View to the container.
		addView(context, new View(context));
	}


	/**
	 * Sets text size on the shared paint, first creating it with the same defaults as setColor
	 * when missing.
	 */
	public static void setSize(int size) {
		if (DrawTool.paint == null) {
			DrawTool.paint = new Paint();
			DrawTool.paint.setStyle(Style.STROKE); // 设置非填充
			DrawTool.paint.setAntiAlias(true); // 抗锯齿
			DrawTool.paint.setStrokeWidth(2); // 笔宽像素
			DrawTool.paint.setTextSize(50);
		}
		DrawTool.paint.setTextSize(size);
	}


	/**
	 * Any number other than 0, 1 or 2 keeps the current style, though the paint is still created.
	 */
	public static void setStyle(int stryle) {
		if (DrawTool.paint == null) {
			DrawTool.paint = new Paint();
			DrawTool.paint.setStyle(Style.STROKE); // 设置非填充
			DrawTool.paint.setAntiAlias(true); // 抗锯齿
			DrawTool.paint.setStrokeWidth(2); // 笔宽像素
			DrawTool.paint.setTextSize(50);
		}
		if (stryle == 0) {
			DrawTool.paint.setStyle(Style.STROKE); // 设置非填充
		} else if (stryle == 1) {
			DrawTool.paint.setStyle(Style.FILL); // 填充
		} else if (stryle == 2) {
			DrawTool.paint.setStyle(Style.FILL_AND_STROKE); // 填充加描边
		}
	}


	/**
	 * Compares against three strings from the table; a null argument throws, and an unmatched one
	 * leaves the style unchanged.
	 */
	public static void setStyle(String stryle) {
		if (DrawTool.paint == null) {
			DrawTool.paint = new Paint();
			DrawTool.paint.setStyle(Style.STROKE); // 设置非填充
			DrawTool.paint.setAntiAlias(true); // 抗锯齿
			DrawTool.paint.setStrokeWidth(2); // 笔宽像素
			DrawTool.paint.setTextSize(50);
		}
		if (stryle.equals(decodeString(441, 443, -11128))) {
			DrawTool.paint.setStyle(Style.STROKE); // 设置非填充
		} else if (stryle.equals(decodeString(443, 445, -10347))) {
			DrawTool.paint.setStyle(Style.FILL); // 填充
		} else if (stryle.equals(decodeString(445, 450, -8587))) {
			DrawTool.paint.setStyle(Style.FILL_AND_STROKE); // 填充加描边
		}
	}


	/**
	 * Stroke width on the shared paint, which is created with the setColor defaults when missing.
	 */
	public static void setWidth(int size) {
		if (DrawTool.paint == null) {
			DrawTool.paint = new Paint();
			DrawTool.paint.setStyle(Style.STROKE); // 设置非填充
			DrawTool.paint.setAntiAlias(true); // 抗锯齿
			DrawTool.paint.setStrokeWidth(2); // 笔宽像素
			DrawTool.paint.setTextSize(50);
		}
		DrawTool.paint.setStrokeWidth(size);
	}


	public static void updateDraw(int... coord) {
		// coord[0] is the id and must name a stored drawing; with no arguments coord[0] throws.
		if (drawTool[coord[0]] == null) {
			Tools.showToast(decodeString(450, 499, 21904));
		} else {
			// The rest become the new coords: updateDraw(3, 10, 20, 50) gives drawing 3 {10, 20,
			// 50}. The count must cover what that kind's onDraw reads. Bremove is not cleared, so
			// a removed drawing keeps taking its removed branch.
			int[] temp = new int[coord.length - 1];
			for (int i = 0; i < coord.length - 1; i++) {
				temp[i] = coord[i + 1];
			}
			drawTool[coord[0]].setCoord(temp);
			if (!isThread()) {drawTool[coord[0]].postInvalidate();}
			else {drawTool[coord[0]].requestLayout();};
		}
	}
}
