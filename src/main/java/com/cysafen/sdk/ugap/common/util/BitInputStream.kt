package com.cysafen.sdk.ugap.common.util

import java.io.EOFException
import java.io.IOException
import java.io.InputStream

/**
 * Unlike BitArrayInputStream, bits come out least significant first, and readBit throws
 * EOFException at end of stream instead of returning -1.
 */
class BitInputStream(private val source: InputStream) : InputStream() {

    // input bytes are bit-extracted from least to most significant bit: e.g. reading first byte,
    // first bit tested is 01, second is 02,...last is 80
    private var currentByte = -1 // value -1 indicates new byte should be read
    private var bitMask = 0

    @Throws(IOException::class)
    override fun read(): Int {
        // discard previously buffered bits
        currentByte = -1
        // Byte reads drop any unread bits of the current byte and continue from the next source
        // byte.
        return source.read()
    }

    @Throws(IOException::class)
    fun readBit(): Boolean {
        if (currentByte == -1) {
            // new byte to be loaded
            currentByte = source.read()
            if (currentByte == -1) {
                // byte should be read, but byte not available: end of file!
                throw EOFException()
            }
            bitMask = 1
        }
        val result = ((currentByte and bitMask) != 0)
        // next time, test next bit
        bitMask = (bitMask shl 1)
        // After bit 7 the mask reaches 0x100, and -1 forces the next readBit to load a byte.
        if (bitMask == 0x100) // all 8 bits have been used: discard this byte
        {
            currentByte = -1
        }
        return result
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        // discard previously buffered bits
        currentByte = -1
        return source.read(b, off, len)
    }

    override fun close() = source.close()

    companion object {
        fun toBitInputStream(`in`: InputStream): BitInputStream {
            // Reusing an existing instance keeps its partly read byte instead of hiding it behind
            // a second wrapper.
            return `in` as? BitInputStream ?: BitInputStream(`in`)
        }
    }
}
