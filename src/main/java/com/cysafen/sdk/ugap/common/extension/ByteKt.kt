/*
 * Formats one byte as two uppercase hex digits, high nibble first.
 */
package com.cysafen.sdk.ugap.common.extension

import java.lang.StringBuffer

private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

fun Byte.toHex(): String {
    val sb = StringBuffer()

    // The 0xf0 mask drops sign-extension bits, so -1 gives F here and FF overall.
    sb.append(HEX_DIGITS[(this.toInt() and 0xf0) ushr 4])
    sb.append(HEX_DIGITS[this.toInt() and 0xf])

    return sb.toString()
}
