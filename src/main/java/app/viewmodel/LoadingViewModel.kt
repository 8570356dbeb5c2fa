/*
 * Serializable loading-state view model that carries only an accessibility description and a
 * storable flag.
 */
package app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.LoadingViewModel")
data class LoadingViewModel(
    override val contentDescription: String? = "Chargement en cours",
    private var storable: Boolean = true
) : ViewModelState {

    /**
     * Returns the constructor flag, which is true unless set otherwise.
     */
    override fun isStorable(): Boolean = storable

    companion object
}
