/*
 * Serializable list of proposals, with an optional display time and follow-up choice, that acts as
 * a bot action whose content can be delayed and stored.
 */
package app.viewmodel

import app.viewmodel.base.BotAction
import app.viewmodel.base.Choice
import kotlinx.serialization.Serializable

/**
 * storable is the only var, so it can be changed after construction; it defaults to true, delay
 * defaults to 0 and contentDescription to an empty string.
 */
@Serializable
data class ProposalsViewModel(
        val displayDate: Long? = null,
        val proposals: List<ProposalViewModel>,
        val nextProposals: Choice? = null,
        override val contentDescription: String? = "",
        override val delay: Long = 0,
        override var storable: Boolean = true
) : BotAction, DelayedContent, StorableModel
