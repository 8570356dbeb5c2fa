package app.ui.text

import android.text.TextUtils
import java.util.Calendar

object CardExpiryValidator {
    /**
     * Validates a card expiry date given as a month (MM) and a two-digit year (YY).
     *
     * @param monthString month (1-12) as digits.
     * @param yearString two-digit year, for example 03.
     * @return true if both are well formed, the date is not in the past and at most ten years ahead.
     **/
    fun isValidExpiry(monthString: String, yearString: String): Boolean {
        val calendar = Calendar.getInstance()
        // Two-digit form of the current year, e.g. 2024 gives 24.
        val currentYear = getYearTwoDigit(calendar)
        val yearLength = yearString.length
        if(TextUtils.isEmpty(monthString)) return false
        else if(TextUtils.isEmpty(yearString)) return false
        else if(TextUtils.isDigitsOnly(monthString) && TextUtils.isDigitsOnly(yearString)) {
            // A digit string too long for an Int makes parseInt throw.
            val monthInt = Integer.parseInt(monthString)
            if (monthInt < 1 || monthInt > 12) {
                return false
            } else if (yearLength != 2) {
                return false
            }

            val yearInt = Integer.parseInt(yearString)
            // The current month of the current year still counts as valid.
            if(yearInt == currentYear) {
                // Reject months already past in the current year
                val currentMonth = getCurrentMonth(calendar)
                return monthInt >= currentMonth
            } else if (yearInt < currentYear) {
                // A smaller two-digit year may belong to the next century
                val expiryYear = yearInt + 100
                // With a current year of 95, "03" gives 103 - 95 = 8 and is accepted, while "10"
                // gives 15 and is rejected.
                val year = expiryYear - currentYear
                if (year > 10) return false
                else if (yearInt <= (currentYear + 10)) {
                    return true
                }
            } else if (yearInt <= (currentYear + 10)) {
                return true
            }
        }
        return false
    }

    private fun getYearTwoDigit(calendar: Calendar): Int = calendar.get(Calendar.YEAR) % 100

    private fun getCurrentMonth(calendar: Calendar): Int {
        val currentMonth = calendar.get(Calendar.MONTH) + 1 //because 1st is 0
        return currentMonth
    }
}
