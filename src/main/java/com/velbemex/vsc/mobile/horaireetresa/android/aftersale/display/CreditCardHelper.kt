/*
 * Sorts a card expiration date into an urgency category from 0 to 4, relative to the current time,
 * and tells whether a card has the OUIPRO account type. The result is a plain Int, and the callers
 * give the numbers their meaning.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import app.common.util.addDays
import app.common.util.addMonths
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardAccountType
import app.masking.DateUtils
import java.util.Date

object CreditCardHelper {
    /**
     * Higher values mean the expiration is further away. 0 is returned as a bare number for a date
     * already past.
     */
    private const val URGENT = 1
    private const val CLOSE = 2
    private const val LATE = 3
    private const val FINE = 4

    fun getExpirationCategory(
        expirationDate: Date
    ): Int {
        val now = Date()
        val oneDayAfter = now.addDays(1)
        val oneMonthAfter = now.addMonths(1)
        val twoMonthsAfter = now.addMonths(2)

        return when {
            // Dates beyond two months are handled before the past check. Then, for example, with
            // now on Jan 10, Jan 10 at 23:00 is URGENT, Feb 5 is CLOSE unless isInCurrentMonth
            // matches, and Feb 20 is LATE.
            expirationDate.after(twoMonthsAfter) -> FINE
            expirationDate.before(now) -> 0
            DateUtils.isBetween(expirationDate, now, oneDayAfter) || DateUtils.isInCurrentMonth(
                expirationDate
            ) -> URGENT
            DateUtils.isBetween(expirationDate, oneDayAfter, oneMonthAfter) -> CLOSE
            DateUtils.isBetween(expirationDate, oneMonthAfter, twoMonthsAfter) -> LATE
            else -> FINE
        }
    }

    fun isOuiproCard(creditCard: CreditCard): Boolean {
        // True only when the account type is exactly OUIPRO.
        return creditCard.accountType == CreditCardAccountType.OUIPRO
    }
}
