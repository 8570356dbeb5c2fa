/*
 * Reads tag-length-value bytes where a leading 0xBF starts a two-byte tag and any other byte is a
 * one-byte tag, followed by one unsigned length byte. parseTlV decodes only the first element into
 * a hex map. getValue and getNextTlv read the first or second element when the leading tag
 * matches. findTlv searches element by element, descending into one that fills the rest of the
 * buffer.
 */
package com.melrodex.calypsotools

import java.util.LinkedHashMap

object CalypsoTlvUtil {

    fun parseTlV(data: ByteArray): Map<String, String> {
        val tlv = LinkedHashMap<String, String>()
        parseValue(data, tlv)
        return tlv
    }

    /**
     * A null tlv or a different first tag gives an empty array; 84 02 A1 B2 with tag 84 gives A1
     * B2.
     */
    fun getValue(tlv: ByteArray?, tag: ByteArray): ByteArray {
        tlv?.let {
            if (tag.contentEquals(tlv.copyOfRange(0, tag.size))) {
                val len = tlv[tag.size].toInt() and 0xFF
                return it.copyOfRange(tag.size + 1, tag.size + 1 + len)
            }
        }
        return ByteArray(0)
    }

    fun getNextTlv(tlv: ByteArray?, tag: ByteArray, nextTag: ByteArray): ByteArray {
        tlv?.let {
            if (tag.contentEquals(tlv.copyOfRange(0, tag.size))) {
                val len = tlv[tag.size].toInt() and 0xFF
                // Skips the whole first element, so 84 01 AA 85 01 BB with tags 84 then 85 yields
                // BB.
                return getValue(tlv.copyOfRange(tag.size + 1 + len, tlv.size), nextTag)
            }
        }
        return ByteArray(0)
    }

    private fun parseValue(data: ByteArray, tlv: MutableMap<String, String>): Int {

        val keyLen: Int
        val key: String = if (data[0] == 0xBF.toByte()) {
            keyLen = 2
            Convert.byteArrayToSHex(data, 0, 2)
        } else {
            keyLen = 1
            Convert.byteArrayToSHex(data, 0, 1)
        }

        val len: Int = data[keyLen].toInt() and 0xFF

        val valueBuf = data.copyOfRange(keyLen + 1, len + keyLen + 1)

        tlv[key] = Convert.byteArrayToSHex(valueBuf)

        return 0
    }

    fun findTlv(tlvIn: ByteArray?, findTag: ByteArray?): ByteArray {
        tlvIn?.let {
            var tlv = it
            try {
                while (true) {
                    var tagLen = 1
                    var tag = tlv.copyOfRange(0, tagLen)

                    if (tlv[0] == 0xBF.toByte()) {
                        tagLen = 2
                        tag = tlv.copyOfRange(0, tagLen)
                    }
                    val len = tlv[tag.size].toInt() and 0xFF
                    if (tag.contentEquals(findTag)) {
                        return tlv.copyOfRange(tag.size + 1, tag.size + 1 + len)
                    }
                    // For BF0C 03 88 01 05 searched for 88, 2+1+3 equals the size, so the value is
                    // searched next and 05 is returned.
                    tlv =
                        if (tag.size + 1 + len == tlv.size){
                                    tlv.copyOfRange(tag.size + 1, tlv.size)
                        }else{
                            tlv.copyOfRange(tag.size + 1 + len, tlv.size)
                        }
                }
            } catch (e: Exception) {
                // Running out of bytes without a match throws here and falls through to the empty
                // result.
                e.printStackTrace()
            }
        }
        return ByteArray(0)
    }
}
