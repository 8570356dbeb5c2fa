/*
 * Holds a serializable APDU request with its accepted status words and an info note; the secondary
 * constructor copies all three, and toString prints the JSON form.
 */
package com.melrodex.keypleremote

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class ApduRequest() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var apdu: String
        private set
    var successfulStatusWords: Set<Int>? = null
    private var info: String? = null

    constructor(src:ApduRequest):this(){
        this.apdu = src.apdu
        this.successfulStatusWords = src.successfulStatusWords
        this.info = src.info
    }

    override fun toString(): String {
        return "APDU_REQUEST = " + Json.encodeToString(this)
    }

    companion object
}
