/*
 * Checks StringUtils for masking that keeps a tail of characters, for full-name formatting, and
 * for amount formatting under a foreign default locale.
 */
package app.masking

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class StringUtilsTest {

    @Test
    fun `masking keeps the last characters and any punctuation`() {
        // 1234-5678 keeps 678; the five digits before it become stars, and the dash stays in place
        // without counting as a masked character.
        assertEquals("****-*678", StringUtils.maskAllButLastThree("1234-5678"))
        assertEquals("abc", StringUtils.maskAllButLast("abc", 3, "*"))
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun `masking more characters than the input holds is refused`() {
        // Keeping 3 characters of a 2-character input throws IndexOutOfBoundsException.
        StringUtils.maskAllButLast("ab", 3, "*")
    }

    @Test
    fun `a full name is lowercased and the last name abbreviated on request`() {
        // The first name is lowercased and the last name becomes its uppercase initial plus a dot;
        // a blank part is left out, and two blank parts give an empty string.
        assertEquals("jean D.", StringUtils.formatFullName("JEAN", "dupont"))
        assertEquals("jean dupont", StringUtils.formatFullName("Jean", "DUPONT", toAbbreviateLastName = false))
        assertEquals("D.", StringUtils.formatFullName(" ", "dupont"))
        assertEquals("", StringUtils.formatFullName(null, " "))
    }

    @Test
    fun `an amount keeps the French grouping on a device in another language`() {
        // The default locale is global state, so it is restored in finally and other tests keep
        // theirs.
        val before = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            // Both kinds of no-break space become plain spaces, so either grouping character
            // passes; the expected 1 234.50 uses a space for grouping and a dot for decimals.
            assertEquals("1 234.50", StringUtils.formatAmount(1234.5).replace('\u00a0', ' ').replace('\u202f', ' '))
        } finally {
            Locale.setDefault(before)
        }
    }
}
