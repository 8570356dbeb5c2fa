/*
 * Serializable bot action listing products, with an optional description and delay; storability
 * comes from a constructor flag and reset uses ViewModelState's default.
 */
package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.ConfirmationViewModel")
data class ConfirmationViewModel(
    val products:List<ProductViewModel>, // obligatoire
    @SerialName("contentDescription")
    override val contentDescription: String? = "",
    @SerialName("delay")
    override val delay: Long = 0,
    private var storable: Boolean = true
) : BotAction, DelayedContent, ViewModelState {

    /**
     * Returns the storable flag, which is true unless the constructor sets otherwise.
     */
    override fun isStorable() = storable

    override fun reset() {
        super<ViewModelState>.reset()
    }
}
