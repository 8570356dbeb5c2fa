/*
 * Checks CurrencyFormatter.formatPrice with the Robolectric context. Whole amounts show euros
 * only, other amounts show a comma and two cent digits, and null gives an empty string.
 */
package app.ui.text

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CurrencyFormatterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `whole amounts show euros only and others two-digit cents`() {
        assertEquals("12 €", CurrencyFormatter.formatPrice(12.0, context))
        assertEquals("12,50 €", CurrencyFormatter.formatPrice(12.5, context))
        // 12.05 keeps its leading zero, giving "05" and not "5".
        assertEquals("12,05 €", CurrencyFormatter.formatPrice(12.05, context))
        assertEquals("", CurrencyFormatter.formatPrice(null, context))
    }
}
