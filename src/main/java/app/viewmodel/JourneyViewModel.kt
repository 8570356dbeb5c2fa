/*
 * Serializable bot-conversation state that wraps a journey confirmation with optional quick-reply
 * actions, a display delay and a storable flag reported through isStorable.
 */
package app.viewmodel

import app.mobile.model.MobileJourneyConfirmation
import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.JourneyViewModel")
data class JourneyViewModel(
    val journey: MobileJourneyConfirmation,
    val actions: List<QuickReplyViewModel> = emptyList(),
    override val contentDescription: String? = "",
    override val delay: Long = 0,
    private var storable: Boolean = true
) : BotAction, DelayedContent, ViewModelState {

    /**
     * Returns the storable flag given at construction, which defaults to true.
     */
    override fun isStorable(): Boolean = storable

    companion object
}
