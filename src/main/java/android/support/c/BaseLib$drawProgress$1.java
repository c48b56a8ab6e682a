/*
 * Provides a handler that draws a progress bar for BaseLib$drawProgress and hands the drawn result
 * back to it. The constructor fixes the context, the maximum, the current progress and the two
 * corner points (x1, y1) and (x2, y2). handleMessage reads each value back through a static
 * accessor and passes them to IndexedCharSource.drawProgressBar. It then writes the returned int
 * into the owner's result field through setResult. Each accessor returns the real field only when
 * its gate value has the expected sign, and 0 or null otherwise.
 */
package android.support.c;

import android.arch.cache.AppHelper;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Notes;
import android.support.annotation.Markers;
import android.support.design.widget.DesignGate;
import android.support.v4.math.LuaInterop;
import android.support.v7.content.res.ContextHolder;
import android.support.v7.recyclerview.RecyclerGate;
import android.support.v7.text.MiscCompatUtils;
import android.support.v7.widget.helper.HelperFlags2;

import app.compiler2.IndexedCharSource;

class BaseLib$drawProgress$1 extends Handler{

	final BaseLib$drawProgress drawProgress;

	final Context context;

	final int max;

	final int progress;

	final int startX;

	final int startY;

	final int stopX;

	final int stopY;

	BaseLib$drawProgress$1(BaseLib$drawProgress drawProgress,Looper loop,Context context,int max, int progress, int x1, int y1, int x2, int y2) {
		// super(loop) binds the handler to the given looper, so handleMessage runs on that
		// looper's thread and not the caller's.
		super(loop);
		this.drawProgress = drawProgress;
		this.context = context;
		this.max = max;
		this.progress = progress;
		this.startX = x1;
		this.startY = y1;
		this.stopX = x2;
		this.stopY = y2;
	}

    private static int mixKeyBytes(int value) {
        int[] bytes = new int[4];
        int index = 0;
        bytes[index++] = value & 0xff;
        bytes[index++] = (value >> 8) & 0xff;
        bytes[index++] = (value >> 16) & 0xff;
        bytes[index++] = (value >> 24) & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = bytes[i] ^ 0x94015a3;
        }
        int out = 0;
        out = out | (bytes[0] & 0xff);
        out = out | ((bytes[1] & 0xff) << 8);
        out = out | ((bytes[2] & 0xff) << 16);
        out = out | ((bytes[3] & 0xff) << 24);
        return out;
    }

    /**
     * Returns the stored context only when ContextHolder.mark() is zero or more; otherwise null
     * goes on to the drawing call.
     */
    public static Context contextOf(Object owner) {
        int mark = ContextHolder.mark();
        if (mark >= 0) {
            return ((BaseLib$drawProgress$1) owner).context;
        }
        return null;
    }

    /**
     * Takes the BaseLib$drawProgress itself, not the handler. When RecyclerGate.probe() is
     * negative it stores value in that object's result field and returns it; otherwise it stores
     * nothing and returns 0.
     */
    public static int setResult(Object owner, int value) {
        int code = RecyclerGate.probe();
        if (code < 0) {
            return ((BaseLib$drawProgress) owner).result = value;
        }
        return 0;
    }

    /**
     * The gate sign differs by accessor: startX and progress need a negative gate, startY and
     * stopX accept 0 or less, stopY needs 0 or more, and max needs strictly above 0. A failed gate
     * yields 0.
     */
    public static int startXOf(Object owner) {
        int level = HelperFlags2.flag();
        if (level < 0) {
            return ((BaseLib$drawProgress$1) owner).startX;
        }
        return 0;
    }

    public static int progressOf(Object owner) {
        int marker = DesignGate.gate();
        if (marker < 0) {
            return ((BaseLib$drawProgress$1) owner).progress;
        }
        return 0;
    }

    public static int startYOf(Object owner) {
        int signal = AppHelper.token();
        if (signal <= 0) {
            return ((BaseLib$drawProgress$1) owner).startY;
        }
        return 0;
    }

    public static int maxOf(Object owner) {
        int value = Markers.code();
        if (value > 0) {
            return ((BaseLib$drawProgress$1) owner).max;
        }
        return 0;
    }

    public static int stopXOf(Object owner) {
        int flag = MiscCompatUtils.tag();
        if (flag <= 0) {
            return ((BaseLib$drawProgress$1) owner).stopX;
        }
        return 0;
    }

    public static int stopYOf(Object owner) {
        int token = LuaInterop.id();
        if (token >= 0) {
            return ((BaseLib$drawProgress$1) owner).stopY;
        }
        return 0;
    }

    /**
     * Yields null when Notes.key() is zero or more, and setResult casts its owner only when its
     * own gate passes.
     */
    public static BaseLib$drawProgress owner(Object owner) {
        int signal = Notes.key();
        if (signal < 0) {
            return ((BaseLib$drawProgress$1) owner).drawProgress;
        }
        return null;
    }

    @Override
	public void handleMessage(Message msg){
		
		// All values are read when the message is handled, so each gate is checked at that moment
		// and not when the handler was built.
		setResult(
		    owner(this),
			IndexedCharSource.drawProgressBar(contextOf(this), maxOf(this), progressOf(this), startXOf(this), startYOf(this), stopXOf(this), stopYOf(this)));
	}
}
