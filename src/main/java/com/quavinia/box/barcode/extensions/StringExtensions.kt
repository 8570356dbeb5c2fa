/*
 * Decodes standard Base64, throwing IllegalArgumentException on bad input, and decodes hex through
 * HexTool; import the members by name to use them.
 */
package com.quavinia.box.barcode.extensions

import com.obvivia.util.HexTool
import java.util.Base64

object StringExtensions {
    fun String.decodeBase64(): ByteArray {
        return Base64.getDecoder().decode(this)
    }

    fun String.decodeHex(): ByteArray {
        return HexTool.parseHex(this, false)
    }
}
