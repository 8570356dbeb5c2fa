package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Quick Reply choice
 *
 * @param text the text to use for the QuickReplyChoice
 */
@Serializable
@SerialName("QRChoice")
data class MobileQuickReplyChoice(
        val text: String,
        val intent: String?,
        val step: String? = null,
        val parameters: Map<String, String> = emptyMap(),
        val choiceType: ContactChannel? = ContactChannel.TEXT,
        override val style: ButtonStyle? = ButtonStyle.SECONDARY,
        override val disposable: Boolean = true
) : Reply()
