/*
 * A serializable bot action that wraps a train-availability alert with optional quick replies. By
 * default it has no delay and is marked storable.
 */
package app.viewmodel

import app.mobile.model.TrainAvailableAlert
import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.AlertViewModel")
data class AlertViewModel(
    val alert: TrainAvailableAlert,
    val actions: List<QuickReplyViewModel> = emptyList(),
    override val contentDescription: String? = "",
    override val delay: Long = 0L,
    override val storable: Boolean = true,
) : BotAction, DelayedContent, StorableModel {
    companion object
}
