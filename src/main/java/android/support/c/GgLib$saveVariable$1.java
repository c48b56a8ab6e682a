/*
 * An output stream that opens the named file on construction. Before each write it adds the number
 * of bytes to the saving function's globals through addWriteBytes. All three write overloads are
 * overridden, so the count is kept whichever one the writer layered on top calls.
 */
package android.support.c;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class GgLib$saveVariable$1 extends FileOutputStream {
	final GgLib$saveVariable saveVariable;

	GgLib$saveVariable$1(GgLib$saveVariable saveVariable, String fileName) throws FileNotFoundException {
		super(fileName);
		this.saveVariable = saveVariable;
	}

	@Override
	public void write(int oneByte) throws IOException {
		// The count is added before the bytes are written, so a write that throws is still
		// counted.
		saveVariable.globals.addWriteBytes(1L);
		super.write(oneByte);
	}

	@Override
	public void write(byte[] buffer) throws IOException {
		saveVariable.globals.addWriteBytes(buffer.length);
		super.write(buffer);
	}

	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		saveVariable.globals.addWriteBytes(length);
		super.write(buffer, offset, length);
	}

	// XORs every byte of n with the low byte of the mask
	private static int flipIntBytes(int n) {
		int[] arr = {0, 0, 0, 0};
		arr[3] = n >> 24 & 0xFF;
		arr[2] = n >> 16 & 0xFF;
		arr[1] = n >> 8 & 0xFF;
		arr[0] = n & 0xFF;

		for (int i = 0; i < arr.length; i++)
			arr[i] = arr[i] ^ 0xf4716cdd;

		return arr[0] & 0xFF |
				(arr[1] & 0xFF) << 8 |
				(arr[2] & 0xFF) << 16 |
				(arr[3] & 0xFF) << 24;
	}

}
