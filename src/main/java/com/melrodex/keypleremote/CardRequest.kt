package com.melrodex.keypleremote

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The list of APDUs to be sent to the card.
 */
@Serializable
class CardRequest {

    var apduRequests: MutableList<ApduRequest>? = null
    var isStatusCodesVerificationEnabled: Boolean = false

    constructor() {}

    /**
     * Copy constructor: deep-copies each APDU request of [src] and its status codes verification flag.
     */
    constructor(src: CardRequest) {
        // src.apduRequests must be set, or this throws NullPointerException; the list is presized
        // to the source's size.
        apduRequests = ArrayList<ApduRequest>(src.apduRequests!!.size)
        for (apduRequest in src.apduRequests!!) {
            apduRequests!!.add(ApduRequest(apduRequest))
        }
        isStatusCodesVerificationEnabled = src.isStatusCodesVerificationEnabled
    }

    override fun toString(): String {
        // With default Json settings, properties still at their defaults (null list, false flag)
        // are left out of the output.
        return ("CARD_REQUEST = " + Json.encodeToString(this))
    }
}
