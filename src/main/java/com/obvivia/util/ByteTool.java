package com.obvivia.util;

/** A class that provides several static byte array manipulation
 *  and conversion methods
 */

public abstract class ByteTool {
/** The decimal digits */
	public final static char digits[] = "0123456789".toCharArray();

	/** Compares two array of bytes
	 *
	 *  @param first The first array
	 *  @param second The second array
	 *
	 *  @return True if the arrays are of the same length and content and
	 *  false otherwise
	 */

	public static boolean compare(byte first[], byte second[]) {
		// Also covers both arguments being null.
		if (first == second)
			return true;

		if ((first == null) || (second == null)
			|| (first.length != second.length))
			return false;

		for (int i = 0; i < first.length; ++i)
			if (first[i] != second[i])
				return false;

		return true;
	}

	/** Copies the array of bytes
	 *
	 *  @param source The source array
	 *  @return A copy of the array
	 */

	public static byte[] copy(byte[] source) {
		byte copy[] = new byte[source.length];

		System.arraycopy(source, 0, copy, 0, source.length);
		return copy;
	}

	/** Compares two array of bytes and returns "true" if the first array of
	 *  bytes includes (ignoring trailing byte zeroes) the other array
	 *
	 *  @param first The first array
	 *  @param second The second array
	 *
	 *  @return Returns "true" if the first array of bytes includes
	 *  (has all the set bits that the second array has) the second one
	 *  by bits. "false" is returned otherwise
	 */

	public static boolean include(byte first[], byte second[]) {
		int i = first.length;
		int j = second.length;

		// Extra bytes in second must all be zero; extra bytes in first are ignored. {0xF0}
		// includes {0x30, 0x00}.
		if (j > i) {
			for (int k = i; k < j; ++k)
				if (second[k] != 0)
					return false;
		} else
			i = j;

		for (j = 0; j < i; ++j)
			if ((first[j] & second[j]) != second[j])
				return false;

		return true;
	}

	/** Converts a string into a sequence of bytes by creating 1 byte
	 *  out of 2 digits.
	 *
	 *  @param digits The string of digits
	 *
	 *  @return The array of bytes representing pairs of the digits
	 */

	public static byte[] parseBCD(String digits)
		throws NumberFormatException {
		int length = (digits == null) ? 0 : digits.length();
		// A null or empty string gives an empty array. An odd digit count pads the last low nibble
		// with 0x0F, so "123" becomes {0x12, 0x3F}.
		byte bytes[] = new byte[(length + 1) / 2];

		for (int strIndex = 0, byteIndex = 0;
			byteIndex < bytes.length; ++byteIndex, strIndex += 2) {
			char ch = digits.charAt(strIndex);
			int nibble = Character.digit(ch, 10);

			if ((nibble < 0) || (nibble > 10))
				throw new NumberFormatException(
					"Bad character '" + ch + "' at position " + strIndex);

			nibble <<= 4;

			if (strIndex + 1 < length) {
				int nibble2 = strIndex + 1;

				ch = digits.charAt(nibble2);
				nibble2 = Character.digit(ch, 10);

				if ((nibble2 < 0) || (nibble2 > 10))
					throw new NumberFormatException(
						"Bad character '" + ch + "' at position " + (strIndex + 1));

				nibble |= nibble2;
			} else
				nibble |= 0x0F;

			bytes[byteIndex] = (byte) (nibble & 0xFF);
		}

		return bytes;
	}

	/** Converts a string containing 4 IP address octets, e.g. 1.2.3.255
	 *  into a sequence of 4 bytes
	 *
	 *  @param ipAddress The string with the address
	 *
	 *  @return The array of bytes representing 4 octets of the IP address
	 */

	public static byte[] parseIPAddress(String ipAddress)
		throws NumberFormatException {
		byte address[] = new byte[4];

		if (ipAddress != null)
			for (int i = 0, j = 0, k = 0; i < 4; ++i) {
				// The fourth octet runs to the end of the string; fewer than three dots are
				// rejected.
				if (i > 2)
					k = ipAddress.length();
				else if ((k = ipAddress.indexOf(".", j)) == -1)
					throw new NumberFormatException(
						"Bad IP address: " + ipAddress);

				try {
					int n = Integer.parseInt(ipAddress.substring(j, k));

					if ((n < 0) || (n > 255))
						throw new NumberFormatException();

					address[i] = (byte) n;
					j = k + 1;
				} catch (NumberFormatException ex) {
					throw new NumberFormatException(
						"Bad IP address: " + ipAddress);
				}
			}

		return address;
	}

	/** Converts a sequence of BCD bytes into a string
	 *
	 *  @param bytes The bytes
	 *
	 *  @return The string of digits
	 */

	public static String toBCD(byte bytes[]) throws NumberFormatException {
		int length = (bytes == null) ? 0 : bytes.length;
		var html = new StringBuilder(length * 2);

		for (int i = 0; i < length; ++i) {
			// The mask drops the sign extension of negative bytes.
			int n1 = (bytes[i] >> 4) & 0x0F;
			int n2 = bytes[i] & 0x0F;

			if (n1 > 9)
				throw new NumberFormatException("Illegal nibble: " + n1);

			html.append(digits[n1]);

			// A nibble above 9 is accepted only as the low nibble of the last byte, where it is
			// dropped, so {0x12, 0x3F} becomes "123".
			if (n2 > 9)
				if (i != length - 1)
					throw new NumberFormatException("Illegal nibble: " + n2);
				else;
			else
				html.append(digits[n2]);
		}

		return html.toString();
	}

	/** Converts a sequence of 4 bytes into a string representing the IP
	 *  address
	 *
	 *  @param bytes The bytes
	 *
	 *  @return The string of the IP address
	 */

	public static String toIPAddress(byte bytes[]) throws NumberFormatException {
		int length = (bytes == null) ? 0 : bytes.length;

		if (length < 4)
			throw new NumberFormatException("The array has less than 4 octets");

		var address = new StringBuilder(15);

		for (int i = 0; i < 4; ++i) {
			// Bytes after the first four are ignored; the mask turns negative bytes into 0 to 255.
			int octet = bytes[i] & 0xFF;

			if (i > 0)
				address.append('.');

			address.append(octet);
		}

		return address.toString();
	}
}
