/*
 * Serializable holder for an alea string and its signature string.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
data class SignatureInfo(
    var alea: String,
    var signature: String
)
