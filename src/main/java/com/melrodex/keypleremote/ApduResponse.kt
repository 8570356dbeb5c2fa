package com.melrodex.keypleremote

import kotlinx.serialization.Serializable

@Serializable
class ApduResponse(val apdu: String) {

    var dataOut: String
    var statusWord: String

    // Both values are always derived from the raw APDU, also after deserialization
    init {
        // Example: "AB129000" gives dataOut "AB12" and statusWord "9000"; shorter input gives
        // "6999".
        dataOut = if (apdu.length >= 4) {apdu.substring(0, apdu.length-4)} else ""
        statusWord = if(apdu.length>=4) {apdu.substring(apdu.length-4, apdu.length)} else "6999"
    }

    companion object
}
