/*
 * Renders each byte as two uppercase hex digits, with negatives unsigned: [0x0A, -1] gives 0AFF.
 */
package com.quavinia.box.barcode.extensions

fun ByteArray.toHexString(): String {
    val sb = StringBuilder(this.size * 2)
    for (b in this)
        sb.append(String.format("%02X", b))

    return sb.toString()
}
