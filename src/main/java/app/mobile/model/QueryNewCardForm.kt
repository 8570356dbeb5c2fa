/*
 * Serializable form data for a new payment card: CVV, number, expiry, whether to add it to the
 * account, issuer and input source. Its string form hides the sensitive fields.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QueryNewCardForm")
data class QueryNewCardForm(
    val cvv: String,
    val cardNumber: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val addToAccount: Boolean = false,
    val paymentCardIssuer: CardType? = CardType.CARTE_BLEUE,
    override val inputSource: InputMethod = InputMethod.KEYBOARD
) :
    ModelBase() {
    /**
     * The CVV is always written as *** and the number goes through maskedCardNumber. The other
     * fields print as they are.
     */
    override fun toString(): String {
        return "MobileQueryNewCardForm(cvv=***, cardNumber=${maskedCardNumber()}, expirationMonth=$expirationMonth, expirationYear=$expirationYear, addToAccount=$addToAccount, paymentCardIssuer=$paymentCardIssuer, inputSource=$inputSource)"
    }

    private fun maskedCardNumber(): String {
        // Numbers of four characters or fewer show no digits at all: "1234" gives "****", while
        // "12345678" gives "****5678".
        val visible = if (cardNumber.length > 4) cardNumber.takeLast(4) else ""
        return "****$visible"
    }
}
