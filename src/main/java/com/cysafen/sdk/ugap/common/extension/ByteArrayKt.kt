package com.cysafen.sdk.ugap.common.extension

import android.util.Base64
import java.lang.StringBuffer
import java.lang.System.arraycopy
import kotlin.math.ceil
import kotlin.math.min

private const val BASE64_FLAG = 2

private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

fun ByteArray.toHex(): String {
    val sb = StringBuffer()

    forEach {
        // Masking with 0xf0 before the shift avoids sign extension of negative bytes, e.g. -1
        // gives "FF".
        sb.append(HEX_DIGITS[(it.toInt() and 0xf0) ushr 4])
        sb.append(HEX_DIGITS[it.toInt() and 0xf])
    }

    return sb.toString()
}

fun ByteArray.base64Flag(): Int = Base64.NO_WRAP
fun ByteArray.base64Decode(): ByteArray = Base64.decode(this, BASE64_FLAG)

/**
 * Encoding and decoding use the same flag so these helpers round-trip with each other.
 */
fun ByteArray.base64EncodeToString(): String {
    return Base64.encodeToString(this, BASE64_FLAG)
}

fun ByteArray.base64Encode(): ByteArray {
    return Base64.encode(this, BASE64_FLAG)
}

/**
 * Big-endian, e.g. [0x01, 0x02] gives 258. Beyond 4 bytes, only the last 4 remain in the result.
 */
fun ByteArray.toInt(): Int {
    var value = 0
    (0 until size).forEach {
        value = (value shl 8).or(this[it].toInt() and 0xff)
    }
    return value
}

fun ByteArray.sub(offset: Int): ByteArray = copyOfRange(offset, size)

/**
 *  Split this array into the specified number of chunks.
 *
 *  @param splitSize : number of chunks expected
 *
 *  @return a list of chunks
 */
fun ByteArray.split(splitSize: Int): List<ByteArray> {
    // don't split
    if (splitSize == 0) {
        return arrayListOf(this)
    }

    // splitSize sets the chunk length, not an exact count, e.g. 10 bytes split by 3 gives chunks
    // of 3, 3, 3, 1.
    return chunkArray(maxOf(size / splitSize, 1))
}

/**
 *  Split this array into chunks of specified size.
 *
 *  @param chunkSize : the size of each chunk
 *
 *  @return a list of chunks
 */
fun ByteArray.chunkArray(chunkSize: Int): List<ByteArray> {
    val numberOfChunks = ceil(size.toDouble() / chunkSize).toInt()
    val output = arrayListOf<ByteArray>()
    var start = 0
    var end: Int

    (0 until numberOfChunks).forEach {
        // The last chunk takes only the remaining bytes when size is not a multiple of chunkSize.
        end = min(size - start, chunkSize)
        val chunk = ByteArray(end)
        arraycopy(this, start, chunk, 0, end)
        start += chunkSize
        output.add(chunk)
    }

    return output
}
