/*
 * Checks FieldValidator.isValidCardNumber, which the tests show runs the Luhn check on 15- and
 * 16-digit numbers, ignores surrounding spaces and throws IllegalArgumentException on a space
 * inside the number.
 */
package app.masking

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FieldValidatorTest {

    @Test
    fun `card numbers pass the Luhn check whatever their length`() {
        assertTrue(FieldValidator.isValidCardNumber("4111111111111111"))
        assertTrue(FieldValidator.isValidCardNumber("5555555555554444"))
        assertTrue(FieldValidator.isValidCardNumber("378282246310005"))
        assertTrue(FieldValidator.isValidCardNumber(" 4012888888881881 "))
    }

    @Test
    fun `a wrong check digit fails the Luhn check`() {
        // Each number differs from a valid one above only in its last digit, so the checksum no
        // longer matches.
        assertFalse(FieldValidator.isValidCardNumber("4111111111111112"))
        assertFalse(FieldValidator.isValidCardNumber("378282246310006"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a separator inside the number is rejected`() {
        // Surrounding spaces are accepted, but inner ones throw instead of returning false.
        FieldValidator.isValidCardNumber("4111 1111 1111 1111")
    }
}
