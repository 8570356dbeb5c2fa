/*
 * Holds an APDU either as hex command text or as raw bytes, keeping its own byte copy and handing
 * out fresh copies so callers cannot alter it. Equality and hash use only the byte content, so the
 * data text plays no part in comparisons.
 */
package com.melrodex.calypsotools.isodep

import com.melrodex.calypsotools.Convert

class Apdu {

    /**
     * Each read returns a new copy, so changes to the result never reach the stored bytes.
     */
    val byteArray: ByteArray?
        get() = storedByteArray?.copyOf()
    private var storedByteArray: ByteArray?
    val data: String?


    constructor(command: String?) {
        this.data = command
        storedByteArray = Convert.sHexToByteArray(command)
    }

    constructor(byteArray: ByteArray) {
        data = null
        storedByteArray = byteArray.copyOf()
    }

    fun setByteArray(byteArray: ByteArray) {
        storedByteArray = byteArray.copyOf()
    }

    fun describeContents(): Int {
        return 0
    }


    override fun equals(other: Any?): Boolean {
        var result = false
        result = if (this === other) {
            true
        } else {
            if (other != null && Apdu::class.java == other.javaClass) {
                val obj = other as Apdu
                this.byteArray.contentEquals(obj.byteArray)
            } else {
                false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        var result = 0
        val byteArray = storedByteArray
        result = if (byteArray != null) byteArray!!.contentHashCode() else 0
        return result
    }
}
