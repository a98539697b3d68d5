/*
 * Checks strings one code point at a time. The stricter method accepts Han characters only. The
 * looser one also allows printable ASCII and CJK or full-width punctuation.
 */
package org.zalsalia.themis.api.util;

/**
 * 中文字符校验。
 */
public class ChineseUtils {

	/**
	 * 是否全部为汉字；null 或空串返回 false。
	 */
	public static boolean isChineseChar(String s) {
		if (s == null || s.isEmpty()) {
			return false;
		}
		// Advances by Character.charCount so that a supplementary Han character stored as a
		// surrogate pair is tested as one code point, not as two halves.
		for (int i = 0; i < s.length(); ) {
			int cp = s.codePointAt(i);
			if (!isHan(cp)) {
				return false;
			}
			i += Character.charCount(cp);
		}
		return true;
	}

	/**
	 * 是否为中文可读文本：只含汉字、中文或全角标点、可打印 ASCII 字符，乱码（如 U+FFFD）和控制字符返回 false。
	 */
	public static boolean isReadableForChinese(String s) {
		if (s == null) {
			return false;
		}
		for (int i = 0; i < s.length(); ) {
			int cp = s.codePointAt(i);
			// 0x20 to 0x7E is space through tilde. An empty string skips the loop and returns true
			// here, unlike in isChineseChar.
			if (!(isHan(cp) || (cp >= 0x20 && cp <= 0x7E) || isChinesePunctuation(cp))) {
				return false;
			}
			i += Character.charCount(cp);
		}
		return true;
	}

	private static boolean isHan(int codePoint) {
		// Tests the script rather than the block, so Han characters in any CJK extension block
		// count.
		return Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN;
	}

	private static boolean isChinesePunctuation(int codePoint) {
		Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
		return block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
	}
}
