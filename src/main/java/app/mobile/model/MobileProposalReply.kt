/*
 * Serializable reply that pairs a proposal with its actions and fare conditions. An absent list
 * decodes as empty, but an explicit null stays null.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileProposalReply")
data class MobileProposalReply(
    val proposal: MobileProposal2,
    val actions: MobileProposalActions,
    val fareConditionsList: List<MobileFareCondition>? = emptyList(),
)
