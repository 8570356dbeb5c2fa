package com.melrodex.calypsotools.isodep

import com.melrodex.calypsotools.Convert

/**
 * A card's answer to a command: the data, then the two status bytes SW1 SW2.
 */
class ResponseAPDU(bytes: ByteArray) {

    private val stored = bytes.copyOf()

    /** The whole answer, status bytes included. */
    val bytes: ByteArray
        get() = stored.copyOf()

    /** The answer without its status bytes, or null when there is none. */
    val data: ByteArray?
        get() = if (stored.size > 2) stored.copyOfRange(0, stored.size - 2) else null

    fun getSW1(): Int = if (stored.size >= 2) stored[stored.size - 2].toInt() and 0xFF else 0

    fun getSW2(): Int = if (stored.size >= 2) stored[stored.size - 1].toInt() and 0xFF else 0

    fun getSW(): Int = (getSW1() shl 8) or getSW2()

    val isOk: Boolean
        get() = getSW() == 0x9000

    /** 6A82: the file or application is not on the card. */
    val isNotFound: Boolean
        get() = getSW() == 0x6A82

    override fun toString(): String = Convert.byteArrayToSHex(stored)
}
