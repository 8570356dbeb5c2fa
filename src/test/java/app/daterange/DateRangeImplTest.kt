/*
 * Checks DateRangeImpl's validity rule and how it stores dates. The at helper builds 10 March 2024
 * at 09:mm:ss with 500 milliseconds, so any truncation shows. One test compares end dates in the
 * same minute and in the next minute. The other changes both the input calendar and a returned
 * one, showing that the stored start stays unaffected.
 */
package app.daterange

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DateRangeImplTest {

    private fun at(minute: Int, second: Int = 0): Calendar = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, 10, 9, minute, second)
        set(Calendar.MILLISECOND, 500)
    }

    @Test
    fun `an end in the same minute as the start is not valid, a later one or none is`() {
        // 9:15:10 to 9:15:50 lies inside one minute and is invalid even though the end is later,
        // while 9:15:59 to 9:16:00 is one second apart but crosses a minute and is valid.
        assertFalse(DateRangeImpl(at(15, 10), at(15, 50)).isValid())
        assertTrue(DateRangeImpl(at(15, 59), at(16, 0)).isValid())
        assertTrue(DateRangeImpl(at(15), null).isValid())
    }

    @Test
    fun `dates are stored cut to the minute and handed out as copies`() {
        val start = at(15, 42)
        val range = DateRangeImpl(start, null)
        start.add(Calendar.DAY_OF_MONTH, 1)
        range.getStartDate().add(Calendar.YEAR, 1)

        val stored = range.getStartDate()
        assertEquals(10, stored.get(Calendar.DAY_OF_MONTH))
        assertEquals(2024, stored.get(Calendar.YEAR))
        assertEquals(0, stored.get(Calendar.SECOND))
        assertEquals(0, stored.get(Calendar.MILLISECOND))
        assertNull(range.getEndDate())
    }
}
