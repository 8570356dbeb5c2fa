/*
 * Describes an image as a serializable bot action with an optional display delay, defaulting to no
 * delay.
 */
package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.ImageViewModel")
open class ImageViewModel(
    open val name: String? = null,
    open val url: String? = null,
    override val delay: Long = 0,
    override val contentDescription: String? = "",
    private val storable: Boolean = true,
) : BotAction, DelayedContent, ViewModelState {
    /**
     * Storable unless built with false; the flag itself stays private.
     */
    override fun isStorable() = storable
}
