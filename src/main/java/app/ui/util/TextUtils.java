/*
 * Two static string helpers: a null-or-empty test, and a removal of repeated characters that keeps
 * each one's first position.
 */
package app.ui.util;

public class TextUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	/**
	 * The distinct characters of the text, in their first order: the glyph set a font needs to
	 * draw it.
	 */
	public static String fontChars(String text) {
		StringBuilder chars = new StringBuilder();
		for (char c : text.toCharArray()) {
			// Example: "ABBA" gives "AB" and "" gives "". Each UTF-16 char is checked on its own,
			// and null text throws.
			if (chars.indexOf(String.valueOf(c)) < 0) {
				chars.append(c);
			}
		}
		return chars.toString();
	}
}
