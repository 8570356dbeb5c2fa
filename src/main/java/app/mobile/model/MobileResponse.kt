/*
 * Serializable reply bundling a set of delayed results for one application, locale defaulting to
 * fr_FR and NLP stats to false.
 */
package app.mobile.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileResponse(
    val messages: Set<DelayedResult>,
    val applicationId: String,
    val userActionId: String? = null,
    val userLocale: String = "fr_FR",
    val hasNlpStats: Boolean = false
) {
    companion object
}
