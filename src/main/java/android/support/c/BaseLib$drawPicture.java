/*
 * Exposes a Lua-callable function that loads an image from a path and returns an int produced on
 * the main looper. It checks that the file exists and passes ValueChecker.isImage, and raises a
 * LuaError otherwise. It then builds a BaseLib$drawPicture$1 handler on the main looper with the
 * context, path, x and y, and posts it a message. It polls the static result slot through
 * currentResult every millisecond until the value grows past the one read before dispatch.
 * Everything from the reset to the return runs under the class lock.
 */
package android.support.c;

import app.compiler.LuaHelper;
import app.compiler.AppInfoHelper;

import android.arch.cache.ScriptHelper;
import android.content.Context;
import android.os.Message;
import android.support.annotation.Messages;
import android.support.v4.accessibilityservice.LuaBridgeUtils;
import android.support.v4.hardware.fingerprint.FingerprintHelper;
import android.support.v4.internal.view.ValueChecker;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.media.app.MediaUtils;
import android.support.v4.os.OsProcessHelper;
import android.support.v4.os.ResourceHelper;
import android.support.v4.view.animation.ThreadUtils;
import android.support.v7.appcompat.LuaArgs;
import android.support.v7.content.res.ContextHolder;

import app.compiler3.LuaBridge;
import app.compiler3.SystemInfo;

import app.shell.LuaError;
import app.shell.CallFrame;

import java.io.File;

import np.MiscHelper;

final class BaseLib$drawPicture extends VarArgFunction{

	final BaseLib lib;
	/**
	 * Shared by every instance; calls take turns, so each reads the value its own handler stored.
	 */
	static volatile int result;

	public BaseLib$drawPicture(BaseLib lib) {
		this.lib = lib;
	}

    private static int mixKeyBytes(int value) {
        int[] bytes = new int[4];
        int index = 0;
        bytes[index++] = value & 0xff;
        bytes[index++] = (value >> 8) & 0xff;
        bytes[index++] = (value >> 16) & 0xff;
        bytes[index++] = (value >> 24) & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = bytes[i] ^ 0x8324dba0;
        }
        int out = 0;
        out = out | (bytes[0] & 0xff);
        out = out | ((bytes[1] & 0xff) << 8);
        out = out | ((bytes[2] & 0xff) << 16);
        out = out | ((bytes[3] & 0xff) << 24);
        return out;
    }

	@Override
	public CallFrame invoke(CallFrame args)  {
		 Context context = ContextHolder.appContext();
		// Argument 1 is the image path, and arguments 2 and 3 are the x and y handed to the
		// handler.
		String str = OsProcessHelper.argString(args,1);
		int x = LuaArgs.toInt(args,2);
		int y = LuaArgs.toInt(args, 3);
		// A missing file fails before any work reaches the main looper, and the error text holds
		// the path twice around fixed pieces.
		if(!SystemInfo.exists(new File(str))){
			StringBuilder sb = new StringBuilder();
			MediaIoHelper.append(sb, LuaBridge.prefix());
			MediaIoHelper.append(sb,str);
			MediaIoHelper.append(sb, MiscHelper.hint());
			MediaIoHelper.append(sb,str);
			throw new LuaError(SystemInfo.toMessage(sb));
		}
		// A file that exists but fails ValueChecker.isImage gets its own error, built the same way
		// with a different prefix and separator.
		if(!ValueChecker.isImage(str)){
			StringBuilder sb = new StringBuilder();
			MediaIoHelper.append(sb, ResourceHelper.errorPrefix());
			MediaIoHelper.append(sb,str);
			MediaIoHelper.append(sb, Messages.separator());
			MediaIoHelper.append(sb,str);
			throw new LuaError(SystemInfo.toMessage(sb));
		}		
		// Calls wait for each other, since the slot is shared by every call.
		synchronized (BaseLib$drawPicture.class) {
			if(LuaHelper.enabled()){
				// Resetting the slot when LuaHelper.enabled() makes before read 0, so any positive
				// stored value ends the wait. Otherwise the wait needs a value above the one left
				// by an earlier call.
				result = 0;
			}
			BaseLib$drawPicture$1 loader = new BaseLib$drawPicture$1(this,ScriptHelper.mainLooper(),context,str,x,y);	
			// This is read before the message is posted, so a value stored right after dispatch
			// still counts as newer.
			int before = BaseLib$drawPicture.currentResult();
			AppInfoHelper.dispatch(loader, new Message());
			// Poll until the handler has stored a newer result
			while (true) {
				try {
					MediaUtils.sleep(1L);
				} catch (InterruptedException e) {
					// An interrupt ends the wait, so a stopped script ends here.
					ThreadUtils.handleInterrupt(e);
					throw new LuaError(e);
				}
				int current = BaseLib$drawPicture.currentResult();
				// For example, if before is 0 and the slot becomes 3, then 3 is returned as the
				// single vararg.
				if (current > before) {
					return LuaBridgeUtils.toVarargs(current);
				}
			}
		}
	    }

		/**
		 * Returns the shared slot only while FingerprintHelper.hash() is negative; otherwise it
		 * reports 0, which is never newer than a before of 0 or more.
		 */
		public static int currentResult() {
		    int check = FingerprintHelper.hash();
			if (check < 0) {
			    return result;
			}
			return 0;
		}
	}
