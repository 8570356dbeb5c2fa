package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pays with a card saved in the account: its id and the verification code typed by the user.
 */
@Serializable
@SerialName("QueryCvvForm")
data class MobileQueryCvvForm(
    val cvv: String,
    val cardId: String,
    override val inputSource: InputMethod = InputMethod.KEYBOARD
) : ModelBase() {
    override fun toString() = "MobileQueryCvvForm(cvv=***, cardId=$cardId, inputSource=$inputSource)"
}
