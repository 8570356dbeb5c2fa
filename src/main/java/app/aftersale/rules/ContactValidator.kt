/*
 * Checks contact fields with regexes: a phone is either '+' followed by 7 to 19 digits, dots or
 * dashes, or a ten-digit 06/07 number that is not in the fixed list of repeated or sequential
 * numbers; an e-mail must pass Android's address pattern plus length and dot checks.
 */
package app.aftersale.rules

import android.util.Patterns

object ContactValidator {

    private val internationalPhonePattern = "^[\\+][\\d.-]{7,19}$".toRegex()
    private val frenchMobilePattern = "^(06|07)[0-9]{8}$".toRegex()
    private val fakePhoneNumbers = listOf(
        "0600000000", "0612345678", "0611111111", "0622222222", "0633333333", "0644444444",
        "0655555555", "0666666666", "0677777777", "0688888888", "0699999999", "0700000000",
        "0712345678", "0711111111", "0722222222", "0733333333", "0744444444", "0755555555",
        "0766666666", "0777777777", "0788888888", "0799999999"
    )
    /**
     * Used with matches, so the whole string must be 6 to 10 ASCII letters or digits.
     */
    private val alphanumericCodePattern = "[a-zA-Z0-9]{6,10}".toRegex()

    private fun isFrenchMobile(phoneNumber: String) =
        frenchMobilePattern.matches(phoneNumber) && !fakePhoneNumbers.contains(phoneNumber)

    private fun isInternationalPhone(phoneNumber: String) =
        internationalPhonePattern.matches(phoneNumber)

    @JvmStatic
    fun isAlphanumericCode(string: String?): Boolean {
        return string?.matches(alphanumericCodePattern)
            ?: false
    }

    /**
     * A null or blank number returns false before the non-null assertions run.
     */
    fun isValidPhone(phoneNumber: String?, international: Boolean) =
        phoneNumber.isNullOrBlank().not() && if (international) isInternationalPhone(phoneNumber!!) else isFrenchMobile(
            phoneNumber!!
        )


    fun isValidEmail(email: String?) = when {
        email.isNullOrBlank() -> false
        email.trim().length > 50 -> false
        else -> {
            val checkedEmail: Boolean =
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
            val lastDot: Int = email.lastIndexOf('.')
            !(email.trim().isEmpty() || !checkedEmail || lastDot == -1 || lastDot >= email.length - 2)
        }
    }
}
