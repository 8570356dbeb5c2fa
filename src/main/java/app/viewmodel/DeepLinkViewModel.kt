/*
 * A serializable quick-reply button that carries a parameterized deep-link action, with its style
 * defaulting to SECONDARY and its storable and disposable flags both defaulting to true.
 */
package app.viewmodel

import app.mobile.model.ButtonStyle
import app.viewmodel.base.ParameterizedAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.DeepLinkViewModel")
data class DeepLinkViewModel(
    override val name: String,
    val deepLink: ParameterizedAction,
    override val style: ButtonStyle? = ButtonStyle.SECONDARY,
    override val contentDescription: String,
    private var storable: Boolean = true,
    override var disposable: Boolean = true
) : QuickReplyViewModel {
    /**
     * storable is a private constructor property, so other code reads it only through this method.
     */
    override fun isStorable() = storable

    fun isDisposable() = disposable
}
