package android.support.c;

public class GgLib {
	/**
	 * The private constructor blocks instantiation from outside, and main has an empty body, so
	 * running this class does nothing.
	 */
	private GgLib() {
	}

	public static void main(String[] args) throws Throwable {
	}

	// XORs every byte of n with the low byte of the mask
	private static int flipIntBytes(int n) {
		int[] arr = {0, 0, 0, 0};
		arr[3] = n >> 24 & 0xFF;
		arr[2] = n >> 16 & 0xFF;
		arr[1] = n >> 8 & 0xFF;
		arr[0] = n & 0xFF;

		for (int i = 0; i < arr.length; i++)
			arr[i] = arr[i] ^ 0xfa87fe06;

		return arr[0] & 0xFF |
				(arr[1] & 0xFF) << 8 |
				(arr[2] & 0xFF) << 16 |
				(arr[3] & 0xFF) << 24;
	}

}
