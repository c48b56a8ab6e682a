package app.compiler2;

public class IndexedCharSource {
	public static Class<?> resolve(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}
}
