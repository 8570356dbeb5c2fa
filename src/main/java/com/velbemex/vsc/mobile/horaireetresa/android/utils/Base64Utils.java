/*
 * Converts byte arrays to and from Base64 text with Android's codec; NO_WRAP keeps line breaks out
 * of the encoded output.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.util.Base64;

public final class Base64Utils {

    public static String encode(byte[] value) {
        return Base64.encodeToString(value, Base64.NO_WRAP);
    }

    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }
}
