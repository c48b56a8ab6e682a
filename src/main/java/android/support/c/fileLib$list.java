package android.support.c;

import app.shell.LuaTable;
import app.shell.LuaValue;
import app.shell.CallFrame;

import java.io.File;

final class fileLib$list extends VarArgFunction {
	private static short[] encodedStrings = {26019, 26036, 26036, 26025, 26036};

	// XORs each byte of key with the low byte of a fixed mask
	private static int xorBytes(int key) {
	    int[] intBytes = new int[4];
	    intBytes[3] = (key >> 24) & 0xFF;
	    intBytes[2] = (key >> 16) & 0xFF;
	    intBytes[1] = (key >> 8) & 0xFF;
	    intBytes[0] = key & 0xFF;

	    for (int idx = 0; idx < intBytes.length; idx++)
	        intBytes[idx] = intBytes[idx] ^ 0x8cabb2c2;

	    return (0xFF & intBytes[0]) | (0xFF & intBytes[1]) << 8 | (0xFF & intBytes[2]) << 16 | (0xFF & intBytes[3]) << 24;
	}

	// XORs each entry of encodedStrings from offset up to (not including) length with key
	private static String decodeString(int offset, int length, int key)
	{
		char[] buf = new char[length - offset];

		for(int i = 0; i < length - offset; i++)
			buf[i] = (char)(encodedStrings[offset + i] ^ key);

		return new String(buf);
	}
	@Override
	public CallFrame invoke(CallFrame args) {
		String path = args.checkjstring(1);
		File file=new File(path);
		// A path that is not a directory, including one that does not exist, or a directory that
		// cannot be listed returns a fixed string instead of a table. Callers must check the type.
		if(file.isDirectory()){
			LuaTable array=new LuaTable();
			File[] files=file.listFiles();
			if(files==null) return LuaValue.valueOf(decodeString(0, 5, 26054));
			int a=0;
			for(int i=0;i<files.length;i++){
				// Pre-increment makes the first index 1, matching Lua sequences. Order follows
				// listFiles, which is unspecified, and an empty directory yields an empty table.
				array.rawset(++a, files[i].toString());
			}
			return array;
		}else{
			return LuaValue.valueOf(decodeString(0, 5, 26054));
		}
	}

	public fileLib$list() {}
}
