package lua.compiler;

public class Constants {
	public static int CREATE_ABC(int op, int a, int b, int c) {
		return (op & 0x3f) | (a & 0xff) << 6 | (b & 0x1ff) << 23 | (c & 0x1ff) << 14;
	}
}
