package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {

    private static final char[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String sha1(final String s) {
        return hash(s, "SHA-1");
    }

    private static String hash(final String s, final String method) {
        // An empty string is returned if hashing fails. The input is encoded with the platform
        // default charset.
        String digest = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(method);
            messageDigest.update(s.getBytes());
            byte[] messageDigestBytes = messageDigest.digest();
            digest = encodeHex(messageDigestBytes);
        } catch (NoSuchAlgorithmException e) {
            Log.e("No such algorithm : " + e);
        } catch (Exception e) {
            Log.e("Error while generating md5 : " + e);
        }

        return digest;
    }

    public static String encodeHex(byte[] data) {
        int l = data.length;
        char[] out = new char[l << 1];
        int i = 0, j = 0;
        for (; i < l; i++) {
            // Masking with 0xF0 before >>> stops a negative byte from sign-extending, so byte 0xFF
            // gives index 15, which is 'f'. Each byte becomes two lowercase hex chars, high nibble
            // first.
            out[j++] = DIGITS[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS[0x0F & data[i]];
        }
        return new String(out);
    }

    /*************************************************************************
     *  Luhn summation lookup table, indexed by digit from 0 to 9.
     *  Row 0 gives the digit itself, row 1 the digit doubled with its
     *  own digits summed.
     ***********************************************************************/
    static final int[][] SUM_TABLE = new int[2][];

    static {
        // Index 0 of each row keeps its default value of 0. In row 1, digits from 5 up give the
        // doubled value minus 9, for example 7 → 14 → 5.
        SUM_TABLE[0] = new int[10];
        SUM_TABLE[0][1] = 1;
        SUM_TABLE[0][2] = 2;
        SUM_TABLE[0][3] = 3;
        SUM_TABLE[0][4] = 4;
        SUM_TABLE[0][5] = 5;
        SUM_TABLE[0][6] = 6;
        SUM_TABLE[0][7] = 7;
        SUM_TABLE[0][8] = 8;
        SUM_TABLE[0][9] = 9;
        SUM_TABLE[1] = new int[10];
        SUM_TABLE[1][1] = 2;
        SUM_TABLE[1][2] = 4;
        SUM_TABLE[1][3] = 6;
        SUM_TABLE[1][4] = 8;
        SUM_TABLE[1][5] = 1;
        SUM_TABLE[1][6] = 3;
        SUM_TABLE[1][7] = 5;
        SUM_TABLE[1][8] = 7;
        SUM_TABLE[1][9] = 9;
    }

    /**
     * Loop through the digits starting from the rear, adding the digits at
     * even index as they are and the digits at odd index through the Luhn
     * Summation Table.
     *
     * @return true if the number passed the Luhn check
     */
    public static boolean doLuhn(String num) {
        boolean odd = false;
        int sum = 0;
        try {
            for (int index = num.length() - 1; index >= 0; index--) {
                // A non-digit makes Character.digit return -1, and the index exception then
                // returns false. An empty string sums to 0 and passes. Example "18": 8 + 2 = 10,
                // which passes.
                sum += SUM_TABLE[odd ? 1 : 0][Character.digit(num.charAt(index), 10)];
                odd = !odd;
            }
            return sum % 10 == 0;
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.w(e);
            return false;
        }
    }
}
