/*
 * Defines a serializable card-number input field whose hint, length bounds and display mask come
 * from the optional card type, with fixed fallbacks when none is given. Validation goes through
 * isNotEmpty, which strips spaces, checks the minimum length and then applies the Luhn checksum.
 * Equality, hashing and the string form depend only on the card type.
 */
package app.form.card.expiry

import app.mobile.model.CardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.custominput.PaymentCardNumberField")
class PaymentCardNumberField(
    private val cardType : CardType? = null,
) : CustomInputField {

    override val hint: String = cardType?.sampleNumber ?: "0000 0000 0000 0000"

    override var isPasswordMode: Boolean = false
        private set

    override val inputType: InputType = InputType.NUMBER

    override val leftIcon: Icon? = Icon.PADLOCK

    override val bottomNote: String = "Entrez votre numéro de carte"

    override val minLength: Int = cardType?.minLength ?: 13

    override val maxLength: Int = cardType?.maxLength ?: 19

    override var valueMask : String? = cardType?.maskedNumber ?: "**** **** **** **** ***"
        private set

    override val errorMessage: String = "Vérifiez votre numéro de carte"

    /**
     * A null value is rejected; a non-null value must pass the full card-number check, not just be
     * non-blank.
     */
    override fun isNotEmpty(value: String?): Boolean = if (value != null) isValidNumber(value) else false

    private fun isValidNumber(string: String): Boolean {
        val cc = string.replace(" ", "")
        // Length is counted after removing spaces, so "4111 1111" has 8 digits.
        return cc.isNotEmpty() && cc.length >= minLength && isValidLuhn(cc)
    }

    // Luhn checksum, walking the digits from the rightmost one
    private fun isValidLuhn(creditCardNumberInput: String): Boolean {
        val creditCardNumber = creditCardNumberInput.reversed()

        var evenSum = 0
        var oddSum = 0

        for (index in creditCardNumber.indices) {
            val char = creditCardNumber[index]
            if (!char.isDigit()) {
                // Only spaces are stripped beforehand, so a dash or letter makes the number invalid.
                return false
            }
            val digit = char.toString().toInt()

            // Index 0 is the rightmost check digit and is added as is; odd indices are doubled,
            // e.g. 7 gives 7/5 + 14%10 = 1 + 4 = 5.
            if (index % 2 == 0) {
                evenSum += digit
            } else {
                // Sum of the digits of the doubled value
                oddSum += digit / 5 + digit * 2 % 10
            }
        }

        // For "79927398713" the undoubled digits sum to 42 and the doubled ones to 28, so the
        // total of 70 passes.
        return (evenSum + oddSum) % 10 == 0
    }

    private fun Char.isDigit(): Boolean = Regex("""\d""").matches(this.toString())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCardNumberField) return false

        if (cardType != other.cardType) return false

        return true
    }

    override fun hashCode(): Int {
        return cardType?.hashCode() ?: 0
    }


    override fun toString(): String {
        return "PaymentCardNumberField(cardType=$cardType)"
    }
}
