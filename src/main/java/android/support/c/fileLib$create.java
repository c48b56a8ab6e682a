/*
 * Lua-callable function that creates the directory named by its first argument, with any missing
 * parents, when nothing exists at that path.
 */
package android.support.c;

import app.shell.LuaValue;
import app.shell.CallFrame;

import java.io.File;

final class fileLib$create extends VarArgFunction {

	@Override
	public CallFrame invoke(CallFrame args) {

		String path = args.checkjstring(1);
		File dirs=new File(path);
		// An existing path returns false without a call to mkdirs; mkdirs itself can also return
		// false, so false alone does not mean the path exists.
		return !dirs.exists()?LuaValue.valueOf(dirs.mkdirs()):FALSE;
	}

	public fileLib$create() {}

	// XORs each byte of key with the low byte of a fixed mask
	private static int xorBytes(int key) {
	    int[] intBytes = new int[4];
	    intBytes[3] = (key >> 24) & 0xFF;
	    intBytes[2] = (key >> 16) & 0xFF;
	    intBytes[1] = (key >> 8) & 0xFF;
	    intBytes[0] = key & 0xFF;

	    for (int idx = 0; idx < intBytes.length; idx++)
	        intBytes[idx] = intBytes[idx] ^ 0xfc12ec87;

	    return (0xFF & intBytes[0]) | (0xFF & intBytes[1]) << 8 | (0xFF & intBytes[2]) << 16 | (0xFF & intBytes[3]) << 24;
	}
}
