package android.support.c;

import android.ext.Script;

import app.shell.LuaTable;
import app.shell.LuaValue;

/**
 * Builds the Lua table of file functions and publishes it into env.
 */
public class fileLib extends TwoArgFunction {

	private static short[] encodedStrings = {27062, 27047, 27056, 27060, 27041, 27056, 31547, 31521, 31538, 31533, 24431, 24426, 24432, 24439, 23342, 23331, 23345, 23350, 23318, 23339, 23343, 23335, 24406, 24409, 24412, 24405, 29081, 29064, 29066, 29058, 29064, 29070, 29068, 23079, 23094, 23092, 23100, 23094, 23088, 23090, 31103, 31100, 31090, 31095, 31094, 31095, 25059, 25068, 25065, 25056};

	// XORs each byte of key with the low byte of a fixed mask
	private static int xorBytes(int key) {
	    int[] intBytes = new int[4];
	    intBytes[3] = (key >> 24) & 0xFF;
	    intBytes[2] = (key >> 16) & 0xFF;
	    intBytes[1] = (key >> 8) & 0xFF;
	    intBytes[0] = key & 0xFF;

	    for (int idx = 0; idx < intBytes.length; idx++)
	        intBytes[idx] = intBytes[idx] ^ 0x3e18a646;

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
  public LuaValue call(LuaValue modname, LuaValue env) {

    // each function is registered under its name and under the alternate name from Script
    LuaTable file = new LuaTable();
    // The slices 0-6 through 46-50 cover all 50 entries of encodedStrings contiguously, and each
    // key must match its slice.
    String createName = decodeString(0, 6, 27093);
    fileLib$create create = new fileLib$create();
    file.set(createName, create);
    file.set(Script.alias(createName), create);
    String sizeName = decodeString(6, 10, 31560);
    fileLib$size size = new fileLib$size();
    file.set(sizeName, size);
    file.set(Script.alias(sizeName), size);
    String listName = decodeString(10, 14, 24323);
    fileLib$list list = new fileLib$list();
    file.set(listName, list);
    file.set(Script.alias(listName), list);
    String lastTimeName = decodeString(14, 22, 23362);
    fileLib$lastTime lastTime = new fileLib$lastTime();
    file.set(lastTimeName, lastTime);
    file.set(Script.alias(lastTimeName), lastTime);
    String libName = decodeString(22, 26, 24368);
    // The table is placed in env under both names before the optional nested registration below.
    env.set(libName, file);
    env.set(Script.alias(libName), file);
    if (!env.get(decodeString(26, 33, 29161)).isnil())
	{
		// Runs only when the looked-up value is not nil. It stores the same table
		// one level deeper.
		env.get(decodeString(33, 40, 23127)).get(decodeString(40, 46, 30995)).set(decodeString(46, 50, 24965), file);
	}

    return file;

  }

}
