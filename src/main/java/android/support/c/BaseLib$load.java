package android.support.c;

import app.compiler.ResourceHelper;
import app.compiler.LuaChunkLoader;

import android.app.UiHelper;
import android.app.LuaHelper;
import android.internal.InternalFlags;
import android.support.util.Globals;
import android.support.annotation.AnnotationHelper;
import android.support.annotation.AnnotationValues;
import android.support.v4.accessibilityservice.ByteStreamUtils;
import android.support.v4.hardware.display.ValueBridge;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.text.util.PackageInfoUtils;
import android.support.v7.content.res.ContentResHelper;
import android.support.v7.text.StreamResourceUtils;
import android.support.v7.widget.helper.HelperFlags2;

import lua.Utils;

import app.compiler3.SystemInfo;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.CallFrame;
import shell.StringDecoder;
import lua.compiler.LuaUtils;
import app.shell.StringDecoder2;

import java.io.InputStream;

import safe.FileHelper;

import app.utils.UtilStrings;
import util.res.LockUtils;

/** load (ld [, source [, mode [, env]]]) */
final class BaseLib$load extends VarArgFunction {
    final BaseLib lib;

    /**
     * Holds the library that supplies globals and the optional debug loader.
     */
    BaseLib$load(BaseLib lib) {
        this.lib = lib;
    }

	// Unused: XORs each byte of the value with a fixed key and packs the bytes back.
	private static int xorBytes(int value) {
		int[] bit=new int[4];
		bit[3]=(value >>24) & 0xFF;
		bit[2]=(value >>16) & 0xFF;
		bit[1]=(value >>8) & 0xFF;
		bit[0]=(value) & 0xFF;
		for (int i=0;i<bit.length;i++) {
			bit[i]^=0x3B006340;
		}
		return (bit[0] & 0xFF) |
			((bit[1] & 0xFF) << 8) |
			((bit[2] & 0xFF) << 16) |
			((bit[3] & 0xFF) << 24);
	}

	// Returns null when the guard flag is positive.
	public static LuaValue argError(int arg,Object name,Object message) {
		int flag=PackageInfoUtils.flag();
		if(flag <= 0){
			return argerror(arg,((String) name),((String) message));
		}
		return null;
	}

	// Returns null when the guard flag is not negative.
	public static BaseLib$DebugLoad getDebugLoad(Object lib) {
		int flag=InternalFlags.flag();
		if(flag < 0){
			return ((BaseLib) lib).debugLoad;
		}
		return null;
	}

	// Returns null when the guard flag is not positive.
	public static BaseLib getLib(Object load) {
		int flag=UiHelper.flag();
		if(flag > 0){
			return ((BaseLib$load) load).lib;
		}
		return null;
	}

	// Returns null when the guard flag is positive.
	public static InputStream debugLoad(Object lib,Object script,Object chunkname,boolean option,Object stream) {
		int flag=LockUtils.flag();
		if(flag <= 0){
			return ((BaseLib) lib).debugLoad(((LuaString) script),((String) chunkname),option,((InputStream) stream));
		}
		return null;
	}

	// Returns null when the guard flag is positive.
	public static Globals getGlobals(Object lib) {
		int flag=ByteStreamUtils.flag();
		if(flag <= 0){
			return ((BaseLib) lib).globals;
		}
		return null;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
        LuaValue ld = LuaUtils.firstValue(args);
        boolean isString=HelperFlags2.isString(ld);
		// The result of argError is discarded, so this point is passed only if argError returns.
		// Its message joins a decoded prefix with the type name of ld.
		if(!isString && !LuaHelper.isFunction(ld)){
			argError(1,AnnotationHelper.name(),SystemInfo.message(MediaIoHelper.appendTo(new StringBuilder(StringDecoder.decode()),ResourceHelper.typeName(ld))));
		}
		// String chunks are named after their own text and other values get a default name.
		// Argument 2 overrides either.
		String chunkname = HelperFlags2.isString(ld)?
            FileHelper.nameOf(ld) : StreamResourceUtils.defaultName();
        chunkname = UtilStrings.optString(args, 2, chunkname);
        String chunkmode = UtilStrings.optString(args, 3, Utils.mode());
        // The environment defaults to the library globals, which may be null if a guard flag
        // rejects it.
        LuaValue globals = AnnotationValues.optValue(args, 4, getGlobals(getLib(this)));
        LuaString script = HelperFlags2.isString(ld)? ValueBridge.toLuaString(ld) : null;
        // A string chunk is read from its bytes; any other value is wrapped in a
        // BaseLib$StringInputStream over its decoded form.
        InputStream is = script != null?
            ContentResHelper.openStream(script) :
        	new BaseLib$StringInputStream(StringDecoder2.checkFunction(ld));
        BaseLib$DebugLoad debugLoad = getDebugLoad(getLib(this));
        // When a debug loader is set, the stream is passed through debugLoad with a null chunk
        // name and false, and its result replaces is. A null from debugLoad reaches the loader as
        // a null stream.
        if (debugLoad != null) {
            is = debugLoad(getLib(this), script, null, false, is);
        }
        return LuaChunkLoader.load(getLib(this), is, chunkname, chunkmode, globals);
    }
}
