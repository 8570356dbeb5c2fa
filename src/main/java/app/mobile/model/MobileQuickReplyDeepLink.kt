/*
 * A Reply variant pairing button text with a deep link; it defaults to secondary style, is
 * disposable, and serializes the link contextually.
 */
package app.mobile.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QRDeepLink")
data class MobileQuickReplyDeepLink(
    val text: String,
    @Contextual
    val deeplink: HistorizableCredentials,
    override val style: ButtonStyle? = ButtonStyle.SECONDARY,
    override val disposable: Boolean = true
): Reply()
