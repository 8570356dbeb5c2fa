/*
 * A Reply variant pairing button text with a URL, treating the content as HTML unless another MIME
 * type is given.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QRUrl")
data class MobileQuickReplyUrl(
    val text: String,
    val url: String,
    val mimeType: String = "text/html",
    override val style: ButtonStyle? = ButtonStyle.SECONDARY,
    override val disposable: Boolean = true
): Reply()
