/*
 * Hex-encodes each array from fromIndex onward, in order; a fromIndex at or past size yields an
 * empty list.
 */
package com.cysafen.sdk.ugap.common.extension

fun List<ByteArray>.toHexList(fromIndex: Int): ArrayList<String> {
    val output = arrayListOf<String>()

    for (i in fromIndex until size) {
        val current = get(i)
        output.add(current.toHex())
    }

    return output
}
