/*
 * Carries a journey confirmation plus a list of Reply actions, each serialized contextually,
 * defaulting to empty.
 */
package app.mobile.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileJourneyReply")
data class MobileJourneyReply(
    val travel: MobileJourneyConfirmation,
    val actions: List<@Contextual Reply> = emptyList()
)
