/*
 * Serializable bot action holding a proposal, its choice, fare conditions, a delay and a
 * description, with storability set per instance.
 */
package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel")
data class ProposalViewModel(val proposal: MobileProposalViewModel, override val contentDescription: String, val choiceViewModel: ChoiceViewModel, override val delay: Long = 0, private var storable: Boolean = true, val fareConditionsList: List<ExpandableMessageLayoutViewModel> = listOf()) : BotAction, DelayedContent, ViewModelState {
    /**
     * Returns the constructor flag, which defaults to true unless false is passed at creation.
     */
    override fun isStorable(): Boolean {
        return this.storable
    }
}
