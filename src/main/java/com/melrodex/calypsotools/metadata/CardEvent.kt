/*
 * Serializable record of one card event: text fields plus optional extra key-value data.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
data class CardEvent(
    var eventDate: String,
    var locationName: String,
    var eventType: String,
    var eventResult: String,
    var eventSpecificData: Map<String, String>?,
)
