/*
 * A serializable bot action that holds the chosen proposals and is both a view-model state and
 * delayed content. Its delay defaults to 0, and whether it can be stored comes from a private flag
 * that defaults to true.
 */
package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.SelectedProposalsViewModel")
data class SelectedProposalsViewModel(
    val proposals: List<SelectedProposalViewModel>,
    override val contentDescription: String? = "",
    override val delay: Long = 0L,
    private var storable: Boolean = true,
) : BotAction, ViewModelState, DelayedContent {
    override fun isStorable() = storable
}
