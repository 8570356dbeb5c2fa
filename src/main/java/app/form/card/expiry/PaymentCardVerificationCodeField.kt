/*
 * Describes a numeric, padlock-marked input for a card security code whose length bounds, hint and
 * check follow the card type's cvvLength, falling back to three to four digits.
 */
package app.form.card.expiry

import app.mobile.model.CardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.custominput.PaymentCardVerificationCodeField")
data class PaymentCardVerificationCodeField(
    private val cardType: CardType? = null,
) : CustomInputField {

    /**
     * Stored under the name passwordMode; only this class can change it.
     */
    @SerialName("passwordMode")
    override var isPasswordMode: Boolean = false
        private set

    override val inputType: InputType = InputType.NUMBER

    override val leftIcon: Icon? = Icon.PADLOCK

    override val bottomNote: String = "Entrez le code de s\u00e9curit\u00e9"

    override val minLength: Int = cardType?.cvvLength ?: 3

    override val maxLength: Int = cardType?.cvvLength ?: 4

    /**
     * Example: with no card type, minLength is 3, so the hint is "000" plus two spaces.
     */
    override val hint: String = "0".repeat(minLength) + "  "

    override var valueMask: String? = null
        private set

    override val errorMessage: String = "V\u00e9rifiez votre code de s\u00e9curit\u00e9"

    // Digits only, with the issuer's code length, or 3 to 4 digits when the issuer is unknown.
    override fun isNotEmpty(value: String?): Boolean = value != null && value.matches(Regex("\\d*")) &&
        (cardType?.let { value.length == it.cvvLength } ?: (value.length in 3..4))
}
