/*
 * Serializable list of APDU requests plus a status-check flag, copyable element by element and
 * printable as JSON.
 */
package com.melrodex.rvs

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class CardRequest {
    var apduRequests: MutableList<ApduRequest>? = null
    var isStatusCodesVerificationEnabled: Boolean = false

    constructor(src: CardRequest) {
        // Throws NullPointerException if the source list is null; each element is wrapped in a new
        // ApduRequest.
        apduRequests = ArrayList(src.apduRequests!!.size)
        for (request in src.apduRequests!!) {
            apduRequests!!.add(ApduRequest(request))
        }
        isStatusCodesVerificationEnabled = src.isStatusCodesVerificationEnabled
    }

    constructor()

    override fun toString(): String {
        return "CARD_REQUEST = " + Json.encodeToString(this)
    }
}
