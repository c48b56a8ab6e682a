package android.support.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.scripting.DrawFun;

/** Draws the picture on its looper and stores the drawing's id where drawPicture polls for it. */
class BaseLib$drawPicture$1 extends Handler {
	final BaseLib$drawPicture picture;
	final Context context;
	final String path;
	final int x;
	final int y;

	BaseLib$drawPicture$1(BaseLib$drawPicture picture, Looper looper, Context context, String path, int x, int y) {
		super(looper);
		this.picture = picture;
		this.context = context;
		this.path = path;
		this.x = x;
		this.y = y;
	}

	@Override
	public void handleMessage(Message message) {
		BaseLib$drawPicture.result = DrawFun.drawPicture(context, path, x, y);
	}
}
