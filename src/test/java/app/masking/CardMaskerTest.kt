/*
 * Checks CardMasker: maskCreditCard keeps only the last four characters, and maskWithHashes hides
 * all but three characters of long input.
 */
package app.masking

import org.junit.Assert.assertEquals
import org.junit.Test

class CardMaskerTest {

    @Test
    fun `a card number is cut to its last four characters`() {
        assertEquals("1111", CardMasker.maskCreditCard("4111111111111111"))
        assertEquals("123", CardMasker.maskCreditCard("123"))
    }

    @Test
    fun `long values are hashed except the three characters before the last`() {
        // For 12 characters, the first 8 and the last become #, and 901 stays; a 9-character input
        // is returned unchanged and null gives an empty string.
        assertEquals("########901#", CardMasker.maskWithHashes("123456789012"))
        assertEquals("123456789", CardMasker.maskWithHashes("123456789"))
        assertEquals("", CardMasker.maskWithHashes(null))
    }
}
