package com.cysafen.sdk.ugap.common.util

import java.io.InputStream

/**
 * Reads bits most significant first. Mixing read() and readBit() keeps alignment: read() returns
 * the next eight bits, starting at the current bitPosition.
 */
internal class BitArrayInputStream(private val sourceStream: InputStream) : InputStream() {

    // Index of the next bit to read in the buffered byte; zero means the next read starts
    // on a new byte
    private var bitPosition = 0

    // Buffer that stores temporarily the next value to read
    private var bufferedByte = 0

    @Synchronized
    override fun read() =
        if (bitPosition == 0) {
            // If we are on position 0 we need to read the next byte
            sourceStream.read()
        } else {
            // Else we reassemble the bits of previous byte and current byte to build the next byte
            val byteRead1ToBeComplete = bufferedByte
            // bitPosition stays as it is, and the new byte now holds the unread tail for the next
            // call. Example: position 3, buffered 0b10110011, next 0b01000000 gives 0b10011010.
            bufferedByte = sourceStream.read()
            // We make room for the missing part of byteRead1ToBeComplete thanks to the shift,
            // and we complete with the missing part stored in bufferedByte,
            // we keep only the bits intersting for us (mask with 255)
            if (bufferedByte == -1) -1
            else (byteRead1ToBeComplete shl bitPosition or (bufferedByte shr 8 - bitPosition) and 0xff)
        }

    // read by bit
    @Synchronized
    fun readBit(): Int {
        if (bitPosition == 0) {
            // Read a byte only if we are on the first bit, the read action places us automatically
            // on the first bit
            bufferedByte = sourceStream.read()
        }
        // After the increment, position 1 reads bit 7 and position 8 reads bit 0.
        bitPosition++
        // We right shift the buffer to be concerned with the bit we want to read,
        // the AND operation with 1 removes all the other bits, keeping only the bit we are
        // interested in
        val currentBit = bufferedByte shr 8 - bitPosition and 1
        // After the eighth bit the position wraps to 0, so the next call loads a fresh byte.
        if (bitPosition > 7) {
            // if we exceed the last bit of the buffer, we reset the bit position to
            // the first bit
            bitPosition = 0
        }
        return currentBit
    }

    @Synchronized
    fun readBitsBytes(nBits: Int): ByteArray =
        // If nBits are superior to 8 we allocate more than 1 cell of
        // ByteArray
        // e-g read 00100010 00100010 00000010 -> 3 cells of ByteArray
        ByteArray(nBits / 8 + if (nBits % 8 > 0) 1 else 0).apply {
            // This index to track the current byte we read
            var readByteIndex = 0

            // We read bit by bit
            for (currentBitIndex in 0 until nBits) {
                // Byte 0 takes the first nBits % 8 bits (or 8 when divisible), right-aligned;
                // every later byte takes exactly 8. Example: nBits 12 fills the low nibble of byte
                // 0 with bits 0-3 and byte 1 with bits 4-11. nBits 0 returns an empty array.
                val currentBit = readBit()

                // Is it the first time we read ?
                val isFirstBitRead = currentBitIndex == 0

                // Is this bit will start a new byte?
                val newBytePreparationSignal = (nBits - currentBitIndex) % 8 == 0

                // As long as we start a new byte, we allocate a new cell in byteArray,
                // except if it is the first time or if nBits < 8
                if (!isFirstBitRead && newBytePreparationSignal && size != 1) {
                    readByteIndex++
                }

                // Perform the cell index shift from the start
                this[readByteIndex] = (this[readByteIndex].toInt() shl 1 or currentBit).toByte()
            }
        }

    @Synchronized
    fun readBitsInLong(nBits: Int): Long {
        var data: Long = 0
        // Bits are appended most significant first, so reading 1, 0, 1 with nBits 3 gives 5.
        for (i in 0 until nBits) {
            if (i > 64) {
                break
            }
            data = data shl 1 or readBit().toLong()
        }
        return data
    }

    // Drops the remaining bits of the current byte: if the current bit is not the first of the
    // current byte, we set bitPosition to 0 so the next read starts on the next byte.
    fun skipUnreadedBits() {
        // This only affects the next read, which loads a new byte. It does nothing when the stream
        // is already on a byte boundary.
        bitPosition = 0
    }
}
