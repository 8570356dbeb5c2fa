/*
 * Turns bytes into lowercase hex, two characters per byte, high nibble first.
 */
package fr.torrolix.ticket.utils;

public class ByteArrayHelper {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            // Masking makes byte -1 read as 255, so both indexes stay within 0..15, giving ff.
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
