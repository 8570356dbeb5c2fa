/*
 * Converts between byte arrays and Base64 text through Android's Base64 with NO_WRAP, so encoded
 * output has no line breaks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.util.Base64

object Base64Codec {

    @JvmStatic
    fun decode(base64: String?): ByteArray = Base64.decode(base64, Base64.NO_WRAP)

    fun encode(data: ByteArray?): String = Base64.encodeToString(data, Base64.NO_WRAP)
}
