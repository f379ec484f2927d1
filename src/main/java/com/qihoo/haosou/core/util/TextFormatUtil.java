/*
 * Trims the text and turns null into an empty string.
 */
package com.qihoo.haosou.core.util;

public class TextFormatUtil {
	public static String format(String text) {
		return text == null ? "" : text.trim();
	}
}
