/*
 * Serializable quick reply that opens a URL. By default its content type is text/html, its style
 * is secondary, and it is storable but not disposable.
 */
package app.viewmodel

import app.mobile.model.ButtonStyle
import kotlinx.serialization.Serializable

@Serializable
data class QuickReplyUrlViewModel(
    override val name: String,
    val url: String,
    val mimeType: String = "text/html",
    override val disposable: Boolean = false,
    override val style: ButtonStyle? = ButtonStyle.SECONDARY,
    override val contentDescription: String,
    override var storable: Boolean = true,
) : QuickReplyViewModel, StorableModel {
    companion object
}
