/*
 * Splits a response string into data and its last four characters as status word.
 */
package com.melrodex.rvs

import kotlinx.serialization.Serializable

/**
 * Apdu Response
 *
 */
@Serializable
class ApduResponse(val apdu: String) {
    var dataOut: String
    var statusWord: String

    init {
        this.dataOut = if (apdu.length >= 4) apdu.substring(0, apdu.length - 4) else ""
        // "A1B29000" gives "A1B2"/"9000"; inputs under four characters give ""/"6999".
        this.statusWord = if (apdu.length >= 4) apdu.substring(apdu.length - 4, apdu.length) else "6999"
    }
}
