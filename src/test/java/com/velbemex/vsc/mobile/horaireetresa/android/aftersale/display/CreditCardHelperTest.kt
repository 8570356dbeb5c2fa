package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** How close a saved card is to its expiry: urgent (1), close (2), late (3), fine (4), or 0 once expired. */
class CreditCardHelperTest {

    private fun inDays(days: Int, hours: Int = 0): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        add(Calendar.HOUR_OF_DAY, hours)
    }.time

    @Test
    fun expiryCategoryFollowsTheTimeLeft() {
        assertEquals(0, CreditCardHelper.getExpirationCategory(inDays(-1)))
        assertEquals(1, CreditCardHelper.getExpirationCategory(inDays(0, hours = 12)))
        assertEquals(3, CreditCardHelper.getExpirationCategory(inDays(45)))
        assertEquals(4, CreditCardHelper.getExpirationCategory(inDays(90)))
    }
}
