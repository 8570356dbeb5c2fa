/*
 * Checks DateRangeValidatorEndFromNow on start and end Calendars built relative to the current
 * time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.core

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The outward/return date pickers' range: a return after the outward date and still to come. */
class DateRangeValidatorEndFromNowTest {

    private fun inHours(hours: Int): Calendar = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, hours) }

    @Test
    fun outwardDateAloneIsValid() {
        assertTrue(DateRangeValidatorEndFromNow(inHours(2)).isValid)
    }

    @Test
    fun returnMustFollowTheOutwardDateAndNow() {
        assertTrue(DateRangeValidatorEndFromNow(inHours(2), inHours(26)).isValid)
        // An end before the start fails, and so does a well-ordered range lying wholly in the
        // past, from 48 to 24 hours ago.
        assertFalse(DateRangeValidatorEndFromNow(inHours(26), inHours(2)).isValid)
        assertFalse(DateRangeValidatorEndFromNow(inHours(-48), inHours(-24)).isValid)
    }
}
