/*
 * Serializable set of up to three quick-reply choices for a proposal, each null when absent.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serialized type name, separate from this Kotlin package.
 */
@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileProposalActions")
data class MobileProposalActions(
    val option: MobileQuickReplyChoice? = null,
    val booking: MobileQuickReplyChoice? = null,
    val directBooking: MobileQuickReplyChoice? = null
)
