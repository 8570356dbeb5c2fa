/*
 * Serializable bot message that points to a URL, with its MIME type, an optional title, a display
 * size and a delay.
 */
package app.viewmodel

import app.mobile.model.DisplaySize
import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.MessageUrlViewModel")
data class MessageUrlViewModel(
    val title: String?,
    val url: String,
    val mimeType: String,
    override val contentDescription: String,
    val style: DisplaySize? = DisplaySize.STANDARD,
    override val delay: Long = 0,
    private var storable: Boolean = true
) : BotAction, DelayedContent, ViewModelState {

    override fun isStorable(): Boolean = storable

    companion object
}
