package com.obvivia.util;

/** A class that provides several static hex manipulation
 *  and conversion methods
 */

public abstract class HexTool {
/** The hex digits */
	public final static char hexDigits[] = "0123456789ABCDEF".toCharArray();

	/** Builds the printable hexadecimal representation of an array of bytes.
	 *  The string splits the output into lines of 32 bytes
	 *
	 *  @param bytes The array of bytes
	 *
	 *  @return The hex string
	 */

	public static String getHex(byte bytes[]) {
		return getHex(bytes, 32);
	}

	/** Converts an integer to a hex digit
	 *
	 *  @param n The integer
	 *
	 *  @return The hexadecimal digit
	 */

	public static char hexDigit(int n) {
		// Values outside 0 to 15 yield the char 0, not a digit.
		return ((n >= 16) || (n < 0)) ? 0 : hexDigits[n];
	}

	/** Parses the printable hexadecimal representation of an array of bytes.
	 *
	 *  @param hexString The hexadecimal string
	 *
	 *  @param evenHex true if processing an even length hex string
	 *
	 *  @return The array of bytes that this string represents
	 */

	public static byte[] parseHex(String hexString, boolean evenHex)
		throws NumberFormatException {
		int len = (hexString == null) ? 0 : hexString.length();
		int count = 0;

		// The first pass validates the input and counts digits so the array can be sized;
		// whitespace is skipped anywhere.
		for (int i = 0; i < len; ++i) {
			char c = hexString.charAt(i);

			if (Character.isSpaceChar(c) || Character.isWhitespace(c))
				continue;

			int n = Character.digit(c, 16);

			if (n == -1)
				throw new NumberFormatException(
					"Invalid hex digit '" + c + "' at position " + i);

			++count;
		}

		byte bytes[] = new byte[(count + 1) / 2];
		// With an odd count and evenHex false, the first digit fills the low nibble of byte 0:
		// "ABC" becomes {0x0A, 0xBC}. With evenHex true it becomes {0xAB, 0xC0}.
		boolean second = (count % 2 != 0) && !evenHex;

		for (int i = 0, j = 0; i < len; ++i) {
			char c = hexString.charAt(i);

			if (Character.isSpaceChar(c) || Character.isWhitespace(c))
				continue;

			int n = Character.digit(c, 16);

			if (n == -1)
				throw new NumberFormatException(
					"Invalid hex digit '" + c + "' at position " + i);

			if (second) {
				// Adding works because the low nibble is still zero, either from allocation or
				// from the n << 4 store.
				bytes[j] += (byte) n;
				++j;
			} else
				bytes[j] = (byte) (n << 4);

			second = !second;
		}

		return bytes;
	}

	/** Parses the printable hexadecimal representation of an array
	 *  of bytes in the 'hex string'H format
	 *
	 *  @param hexString The hexadecimal string
	 *
	 *  @return The array of bytes that the string 'hexString'H represents
	 */

	public static byte[] parseHstring(String hexString)
		throws NumberFormatException {
		int i = hexString.indexOf('\'');
		int j;

		// The digits are those between the first quote and the first "'H". A trailing odd digit
		// fills a high nibble: "'ABC'H" becomes {0xAB, 0xC0}.
		if ((i == -1) || (j = hexString.indexOf("'H")) == -1
			|| i >= j)
			throw new NumberFormatException(
				"Bad value notation: " +
					"expected 'hex string'H, " +
					"e.g. '01BC1E'H");

		return parseHex(hexString.substring(i + 1, j), true);
	}

	/** Prints the printable hexadecimal representation of an array
	 *  of bytes. The string splits the output into lines of 32 bytes
	 *
	 *  @param bytes The array of bytes
	 */

	public static void printHex(byte bytes[]) {
		printHex(bytes, 32);
	}

	/** Builds the printable hexadecimal representation of an array of bytes.
	 *
	 *  @param bytes The array of bytes
	 *  @param lineLength Length of the single line output
	 *
	 *  @return The hex string
	 */

	public static String getHex(byte bytes[], int lineLength) {
		if (bytes == null)
			return "{null}";

		// A non-positive length means no line breaks at all.
		if (lineLength <= 0)
			lineLength = Integer.MAX_VALUE;

		var html = new StringBuilder(bytes.length * 2);

		int lineIndex = 0;

		for (int i = 0; i < bytes.length; ++i) {
			// A line break takes the place of the group space. Ten bytes with lineLength 8 give
			// two 4-byte groups, a newline, then two bytes.
			if (lineIndex == lineLength) {
				html.append('\n');
				lineIndex = 0;
			} else if (lineIndex > 0 && (lineIndex & 3) == 0)
				html.append(' ');

			int n = (bytes[i] >> 4) & 0x0F;

			html.append(hexDigits[n]);
			html.append(hexDigits[bytes[i] & 0x0F]);
			++lineIndex;
		}

		return html.toString();
	}

	/** Prints the printable hexadecimal representation of an array of bytes.
	 *
	 *  @param bytes The array of bytes
	 *  @param lineLength Length of the single line output
	 */

	public static void printHex(byte bytes[], int lineLength) {
		System.out.println(getHex(bytes, lineLength));
	}
}
