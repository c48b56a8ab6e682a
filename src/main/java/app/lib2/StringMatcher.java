/*
 * Tests whether the whole string matches a regular expression; for example, "ab12" matches
 * "[a-z]+[0-9]+" but "ab12x" does not.
 */
package app.lib2;

public class StringMatcher {
	public static boolean matches(String s, String pattern) {
		return s.matches(pattern);
	}

}
