/*
 * Lua-callable function that totals the bytes of a file, or recursively of everything under a
 * directory, and returns either that number or a scaled value followed by a one-character unit
 * suffix.
 */
package android.support.c;

import app.shell.LuaValue;
import app.shell.CallFrame;

import java.io.File;

final class fileLib$size extends VarArgFunction {
	
	/**
	 * Each entry is a separate one-character suffix, decoded with its own key.
	 */
	private static short[] encodedStrings = {22821, 23189, 17821, 24405};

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
		// Omitting the second argument gives the scaled string.
		boolean withUnit=args.optboolean(2,true);
		double size=size(file);
		// Below 1024 the raw count is used; otherwise the largest of 1024^3, 1024^2 or 1024 that
		// the size reaches divides it, e.g. 5242880 gives 5.0 with the third suffix.
		return withUnit?LuaValue.valueOf(size<1024?size+decodeString(0, 1, 22887):
				size/(1024*1024*1024)>=1?size/(1024*1024*1024)+decodeString(1, 2, 23250):
				size/(1024*1024)>=1?size/(1024*1024)+decodeString(2, 3, 17872):
				size/1024+decodeString(3, 4, 24350)):LuaValue.valueOf(size);
	}
	public static long size(File f){
		if(f.isFile()){
			return f.length();
		}
		// A missing path also reaches here and, with listFiles returning null, counts as 0.
		File[] flist=f.listFiles();
		if(flist==null){
			return 0;
		}
		long sum=0;
		for(File file:flist)sum+=size(file);
		return sum;
	}

	public fileLib$size() {}

	// XORs each byte of key with the low byte of a fixed mask
	private static int xorBytes(int key) {
	    int[] intBytes = new int[4];
	    intBytes[3] = (key >> 24) & 0xFF;
	    intBytes[2] = (key >> 16) & 0xFF;
	    intBytes[1] = (key >> 8) & 0xFF;
	    intBytes[0] = key & 0xFF;

	    for (int idx = 0; idx < intBytes.length; idx++)
	        intBytes[idx] = intBytes[idx] ^ 0xa0414dfb;

	    return (0xFF & intBytes[0]) | (0xFF & intBytes[1]) << 8 | (0xFF & intBytes[2]) << 16 | (0xFF & intBytes[3]) << 24;
	}
}
