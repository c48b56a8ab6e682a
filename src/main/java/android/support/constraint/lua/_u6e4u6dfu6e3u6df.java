/*
 * Stateless static forwarders to a debug call frame, a LuaError, an OutputStream, Tools.getContext
 * and String.format, plus a constant 1.
 */
package android.support.constraint.lua;

import android.ext.Tools;
import android.content.Context;
import java.io.OutputStream;
import java.io.IOException;
import android.support.c.DebugLib;
import app.shell.CallFrame;
import app.shell.LuaError;

public class _u6e4u6dfu6e3u6df {
	public static String _ۤۤۤۨ(DebugLib.CallFrame frame) {
		return frame.shortsource();
	}

	public static int _ۧۦۦۢ() {
		return 1;
	}

	public static String ۥ۠۠ۢ(LuaError error) {
		return error.getMessage();
	}

	/**
	 * OutputStream.write(int) keeps only the low eight bits, so 256 writes a zero byte.
	 */
	public static void ۦۦ(OutputStream out, int b) throws IOException {
		out.write(b);
	}

	public static Context _ۣۦۥ() {
		return Tools.getContext();
	}

	/**
	 * A format that doesn't match args throws IllegalFormatException.
	 */
	public static String _ۢۥ۟ۨ(String format, Object[] args) {
		return String.format(format, args);
	}
}
