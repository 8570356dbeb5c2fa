package com.quavinia.box.barcode.helpers

import kotlin.math.pow

internal object IATACodeHelper {

    const val DEFAULT_SALE_DEVICE = "AAAAA"

    /**
     * Non-positive codes give the default. 27 decodes to "AAABB" (1·26 + 1).
     */
    fun decodeIATACode(iataCode: Int): String {
        if (iataCode <= 0) {
            return DEFAULT_SALE_DEVICE
        }
        // Split into five base-26 digits, most significant first, each mapped to a letter from 'A'
        val letters = arrayOfNulls<Int>(5)
        val power4 = (26.0.pow(4)).toInt()
        val power3 = (26.0.pow(3)).toInt()
        val power2 = (26.0.pow(2)).toInt()
        val power1 = 26

        letters[0] = iataCode / power4
        var remainder = iataCode - letters[0]!! * power4
        letters[1] = remainder / power3
        remainder -= letters[1]!! * power3
        letters[2] = remainder / power2
        remainder -= letters[2]!! * power2
        letters[3] = remainder / power1
        remainder -= letters[3]!! * power1
        letters[4] = remainder

        return letters.map {
            it!! + 65
        }.map {
            it.toChar()
        }.joinToString(separator = "")
    }

    /**
     * Inverse of decodeIATACode: "AAABB" encodes to 27.
     */
    fun encodeSaleDeviceToIataCode(saleDevice: String): Int {
        // Only five letters are encoded, in either case. Anything else encodes as
        // "AAAAA", which is 0.
        val deviceToEncode = if (saleDevice.length < 9 && saleDevice.matches("[a-zA-Z]{5}".toRegex())) {
            saleDevice.uppercase()
        } else {
            DEFAULT_SALE_DEVICE
        }.reversed()

        // The last letter is the least significant base-26 digit
        return deviceToEncode.mapIndexed { index, c ->
            val powerOfPrevious = 26.0.pow(index).toInt()
            (c.code - 65) * powerOfPrevious
        }.sum()
    }
}
