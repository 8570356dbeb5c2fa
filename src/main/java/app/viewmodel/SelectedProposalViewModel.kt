/*
 * Serializable bot action holding one chosen proposal and a required description; delay defaults
 * to zero, storability follows a constructor flag, and reset delegates to ViewModelState.
 */
package app.viewmodel

import app.mobile.model.MobileProposal2
import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.SelectedProposalViewModel")
data class SelectedProposalViewModel(
    val proposal: MobileProposal2, // obligatoire
    @SerialName("contentDescription")
    override val contentDescription: String, // obligatoire
    @SerialName("delay")
    override val delay: Long = 0,
    private var storable: Boolean = true
) : BotAction, DelayedContent, ViewModelState {
    override fun isStorable(): Boolean = storable

    /**
     * Only ViewModelState's reset runs, so the private storable flag keeps its value.
     */
    override fun reset() {
        super<ViewModelState>.reset()
    }

}
