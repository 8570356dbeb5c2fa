/*
 * A serializable bot action that carries a list of journeys, with the same defaults as
 * AlertViewModel.
 */
package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.ProductViewModel")
data class ProductViewModel(
    val journeys: List<JourneyViewModel>,
    override val contentDescription: String? = "",
    override val storable: Boolean = true,
    override val delay: Long = 0,
) : BotAction, DelayedContent, StorableModel {
    companion object
}
