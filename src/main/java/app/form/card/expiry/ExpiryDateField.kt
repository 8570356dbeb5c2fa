/*
 * Checks a card expiry typed as "MM/AA": isNotEmpty splits the text on "/" and passes both halves
 * to isValidExpiry, which tests the month range and compares against the current GMT month and
 * two-digit year. The other properties only describe how the field is shown and sized.
 */
package app.form.card.expiry

import io.ktor.util.date.GMTDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.custominput.PaymentCardExpirationDateField")
class ExpiryDateField : CustomInputField {
    override val hint: String = "MM/AA"
    override val isPasswordMode: Boolean = false
    override val inputType: InputType = InputType.NUMBER
    override val leftIcon: Icon? = Icon.PADLOCK
    override val bottomNote: String = "Entrez la date d'expiration"
    override val minLength: Int = 5
    override val maxLength: Int = 5
    override val valueMask: String? = "**/**"
    override val errorMessage: String = "Vérifiez la date d'expiration"

    private fun isValidExpiry(month: String, year: String): Boolean {
        if (month.isEmpty() || year.isEmpty() || month.toIntOrNull() == null || year.toIntOrNull() == null) {
            return false
        }

        val m = month.toInt()
        if (m < 1 || m > 12) return false

        val currentYear = GMTDate().year % 100//year mod 100
        // The ordinal is zero-based, so adding one gives 1 to 12.
        val currentMonth = GMTDate().month.ordinal + 1
        // Two-digit years only; accepted up to ten years ahead, wrapping across the century
        if (year.length == 2) {
            val y = year.toInt()
            when {
                // The current month itself still passes.
                y == currentYear && m < currentMonth -> return false
                y < currentYear -> {
                    // With currentYear 25, y 20 gives 95 and fails; with currentYear 95, y 3 gives
                    // 8 and passes as next century.
                    if (y + 100 - currentYear > 10) return false
                }
                y > currentYear + 10 -> return false
            }
            return true
        }
        // Four-digit years such as "2027" fail.
        return false
    }

    override fun isNotEmpty(value: String?): Boolean {
        if (value == null) return false
        val parts = value.split("/")
        // Text with no slash or with more than one, like "1227", fails.
        if (parts.size != 2) return false
        return isValidExpiry(parts[0], parts[1])
    }
}
