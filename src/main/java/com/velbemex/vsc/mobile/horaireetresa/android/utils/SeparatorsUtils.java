/*
 * Shared one-character separator strings for building bracketed, key-value or query-style text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

public class SeparatorsUtils {
	public static String LEFT_HOOK = "[";
	public static String RIGHT_HOOK = "]";
	public static String LEFT_BRACKET = "{";
	public static String RIGHT_BRACKET = "}";
	public static String COMMA = ",";
	public static String COLON = ":";
	public static String EQUAL = "=";
	public static String AMPERSAND = "&";
}
