/*
 * Holds an APDU command string with optional accepted status words and info, printed as JSON by
 * toString.
 */
package com.melrodex.rvs

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 *      Apdu Request
 */
@Serializable
class ApduRequest {
    lateinit var apdu: String
        private set
    var successfulStatusWords: Set<Int>? = null
    private var info: String? = null

    constructor()

    /**
     * Copies each field; the status-word set reference is shared, and reading an unset src.apdu
     * throws.
     */
    constructor(src: ApduRequest) : this() {
        this.apdu = src.apdu;
        this.successfulStatusWords = src.successfulStatusWords
        this.info = src.info
    }

    override fun toString(): String {
        return "APDU_REQUEST = ${Json.encodeToString(this)}"
    }
}
