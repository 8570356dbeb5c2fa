package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Details of a proposal the user picked: its fare conditions, the proposal itself and the quick
 * reply that books it.
 */
@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.ProposalDetailsViewModel")
data class ProposalDetailsViewModel(
    val faresConditionsList: List<ExpandableMessageLayoutViewModel>,
    val mobileProposalViewModel: MobileProposalViewModel,
    val quickRepliesViewModel: QuickRepliesViewModel,
    val choiceViewModel: ChoiceViewModel,
    override val delay: Long = 0,
    override val contentDescription: String = "",
    override val storable: Boolean = true
) : BotAction, DelayedContent, StorableModel
