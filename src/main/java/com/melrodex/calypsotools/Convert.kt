package com.melrodex.calypsotools

object Convert {


    const val TIMESTAMP_2010_1_1_0H00m00_000 = 1262304000000L

    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    /**
     * Get a HEX string representation of a byte array
     *
     * @param data A byte array
     * @return The HEX string representation of the byte array
     */
    fun byteArrayToSHex(data: ByteArray?): String {
        // Null yields an empty string rather than an exception.
        return if (data == null) {
            ""
        } else data.toHex()
    }

    /**
     * Get a HEX string representation of a byte array
     *
     * @param src A byte array
     * @param offset Array index of first byte to be processed
     * @param len Array index after the last byte to be processed
     * @return The HEX string representation of the byte array
     */
    fun byteArrayToSHex(src: ByteArray?, offset: Int, len: Int): String {
        return if (src == null) "" else src.copyOfRange(offset, len)
                .let { byteArrayToSHex(it) }
    }

    fun getExpirationTimestampFromCSN(csn: ByteArray): Long {

        return if (csn.size >= 2) {
            // The first two CSN bytes form an unsigned big-endian count of 12-hour periods.
            // Example: 01 02 adds 258 * 43,200,000 = 11,145,600,000 ms. Shorter arrays give the
            // base alone.
            TIMESTAMP_2010_1_1_0H00m00_000 + (
                    ((Convert.getIntFromUnsignedByte(csn[0]) shl 8) + Convert.getIntFromUnsignedByte(
                        csn[1]
                    )) * (12 * 60 * 60 * 1000L)
            )
        } else {
            TIMESTAMP_2010_1_1_0H00m00_000
        }
    }

    private fun getIntFromUnsignedByte(b: Byte): Int {
        var res = b.toInt()
        // Maps -128..-1 to 128..255, the same as masking with 0xFF.
        if (res < 0) {
            res += 256
        }
        return res
    }
    /**
     * Get a byte array from its string representation
     *
     * @param byteString The string representation of a byte array
     * @return The byte array
     */
    fun sHexToByteArray(byteString: String?): ByteArray? {
        // Null maps to null; invalid hex throws IllegalArgumentException.
        return if (byteString == null) null else byteString.hexStringToByteArray()
    }

    /**
     * Convert a HEX string representation to a byte array.
     *
     * @throws IllegalArgumentException if the string is not a valid hex representation
     *
     * @return The converted byte array.
     */
    fun String.hexStringToByteArray(): ByteArray {

        // An empty string passes and yields an empty array.
        require(length % 2 == 0) {
            "$this is not a valid HEX representation (length is not pair)"
        }

        val result = ByteArray(length / 2)

        (0 until length step 2).forEach {
            // Upper-casing lets lowercase input decode: "ab" gives 0xAB.
            val firstIndex = HEX_CHARS.indexOf(this[it].uppercaseChar())
            val secondIndex = HEX_CHARS.indexOf(this[it + 1].uppercaseChar())

            // When both characters are invalid, the second index is reported.
            val errIdx = when {
                secondIndex == -1 -> it + 1
                firstIndex == -1 -> it
                else -> -1
            }

            if (errIdx != -1) {
                throw IllegalArgumentException("$this is not a valid HEX representation (index $errIdx)")
            }

            val octet = firstIndex.shl(4).or(secondIndex)
            result[it.shr(1)] = octet.toByte()
        }

        return result
    }

    @JvmName("bytesToHex")
    fun toHex(data: ByteArray): String = data.toHex()

    @JvmName("hexToBytes")
    fun hexStringToByteArray(hex: String): ByteArray = hex.hexStringToByteArray()

    /**
    Convert a ByteArray to a HEX string representation.
     *
    @receiver The byte array to convert.
    @return The HEX string representation.
     */
    fun ByteArray.toHex(): String {

        val result = StringBuilder()

        forEach {
            val octet = it.toInt()
            // Masking before the shift keeps sign extension out of the high nibble; byte 0xF3
            // gives 'F' then '3'.
            val firstIndex = (octet and 0xF0).ushr(4)
            val secondIndex = octet and 0x0F

            result.append(HEX_CHARS[firstIndex])
            result.append(HEX_CHARS[secondIndex])
        }

        return result.toString()
    }
}
