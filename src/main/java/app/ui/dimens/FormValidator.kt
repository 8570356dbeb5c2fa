/*
 * Stateless checks for form input, where nullable or blank text yields false instead of an
 * exception. isValidPhoneNumber routes by prefix: text starting with a listed prefix must pass the
 * mobile pattern and the blocklist, and any other text must pass the international pattern.
 * isValidPhoneByType lets the caller choose the route instead.
 */
package app.ui.dimens

import androidx.core.util.PatternsCompat
import app.common.util.isAlphanumeric
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

object FormValidator {

    /**
     * Accepts one of the listed prefixes followed by exactly eight digits. For example, 06 plus
     * eight digits is 10 characters, and the longest form, +3306 plus eight digits, is 13.
     */
    private val mobilePhonePattern = "^(06|07|\\+3306|\\+3307|\\+336|\\+337)[0-9]{8}$".toRegex()
    /**
     * Matches a plus sign followed by 1 to 19 digits, dots or hyphens, so at most 20 characters.
     */
    private val internationalPhonePattern = "^[\\+][\\d.-]{1,19}$".toRegex()

    private val phonePrefixes = listOf("07","06","+33")
    private val blockedPhoneNumbers = listOf("0600000000",
        "0612345678",
        "0611111111",
        "0622222222",
        "0633333333",
        "0644444444",
        "0655555555",
        "0666666666",
        "0677777777",
        "0688888888",
        "0699999999",
        "0700000000",
        "0712345678",
        "0711111111",
        "0722222222",
        "0733333333",
        "0744444444",
        "0755555555",
        "0766666666",
        "0777777777",
        "0788888888",
        "0799999999")

    @JvmStatic
    fun isNotBlockedNumber(phoneNumber: String): Boolean {
        return blockedPhoneNumbers.contains(phoneNumber).not()
    }

    @JvmStatic
    fun isValidBusinessCode(businessCode: String): Boolean {
        return businessCode.length == 7 && businessCode.isAlphanumeric()
    }

    @JvmStatic
    fun isValidPhoneNumber(s: String?) : Boolean {
        // Text starting with +33 that fails the mobile pattern is rejected here and is not retried
        // as an international number.
        if(startsWithPrefix(s))
            return isValidMobile(s)
        return isValidInternationalPhone(s)
    }

    @JvmStatic
    fun isValidEmail(s: String?) : Boolean {
        if(s.isNullOrBlank())
            return false
        // Length is measured after trimming, but the matcher sees the untrimmed text, so leading
        // or trailing spaces still fail.
        if(s.trim().length >50)
            return false
        return PatternsCompat.EMAIL_ADDRESS.matcher(s).matches()
    }

    @JvmStatic
    fun isValidMobile(s: String?) : Boolean {
        if(s.isNullOrBlank())
            return false
        if(s.trim().length >13)
            return false
        return s.matches(mobilePhonePattern) && isNotBlockedNumber(s)
    }

    @JvmStatic
    fun startsWithPrefix(s: String?): Boolean {
        if (s == null) return false

        return phonePrefixes.any { s.startsWith(it) }
    }

    @JvmStatic
    fun isValidMobileLoose(s: String?) : Boolean {
        if(s.isNullOrBlank())
            return false
        return s.matches(mobilePhonePattern) && isNotBlockedNumber(s)
    }

    @JvmStatic
    fun isValidPassword(password: String):Boolean {
        return hasValidPasswordComplexity(password)
    }

    fun hasValidPasswordComplexity(password: String): Boolean {
        // Needs 8 to 25 characters inclusive, at least one lowercase and one uppercase ASCII
        // letter, and at least one digit or listed symbol.
        return (8..25).contains(password.length)
                && password.matches("(?=.*[a-z]).*".toRegex())
                && password.matches("(?=.*[A-Z]).*".toRegex())
                && password.matches("(?=.*[0-9:!~<>,;_=?+#.\"&§%°()|\\-\$^@/\\[\\]\\\\]).*".toRegex())
    }

    fun isValidLabel(label: String):Boolean {
        val pattern = Pattern.compile("^[a-zA-Z' áàâäÁÀÂÄçÇéèêëÉÈÊËíîïÍÎÏÑñóôõöÓÔÕÖúùûüÚÙÛÜÿŸß\\-]*\$")
        val matcher: Matcher = pattern.matcher(label)
        // Allows only letters, the listed accented letters, apostrophe, space and hyphen, up to 20
        // characters. An empty label passes.
        return label.length <= 20 && matcher.matches()
    }

    fun isValidInternationalPhone(s: String?) : Boolean {
        if(s.isNullOrBlank())
            return false
        // Together with the pattern, this limits accepted text to 8 to 20 characters, so a plus
        // sign and seven digits is the shortest that passes.
        return s.matches(internationalPhonePattern) && s.length > 7
    }

    fun isValidPhoneByType(isInternational: Boolean, s: String?): Boolean{
        return if(isInternational){
            isValidInternationalPhone(s)
        } else {
            isValidMobileLoose(s)
        }
    }

    fun isValidBirthDate(date: Date?, now: Calendar): Boolean{
        if(date == null) {
            return false
        }
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        if(year < 1900){
            return false
        }
        // Moves the caller's now back one day in place. With now at noon, only times before noon
        // of the previous day pass.
        now.add(Calendar.DAY_OF_MONTH, -1)
        return cal.before(now)
    }
}
