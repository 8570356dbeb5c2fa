package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's train availability alerts, shown as one list.
 */
@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.AlertsViewModel")
data class AlertsViewModel(
    val alerts: List<AlertViewModel>,
    override val contentDescription: String? = "",
    override val delay: Long = 0L,
    override val storable: Boolean = true
) : BotAction, DelayedContent, StorableModel
