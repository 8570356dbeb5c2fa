/*
 * Checks the name validators: checkFirstName and checkLastName return an enum that tells length
 * failures from pattern failures, while isNameValid only answers yes or no.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Names typed in the passenger and account forms. */
class ValidatorsTest {

    @Test
    fun blankOrOneLetterNamesAreTooShort() {
        assertEquals(Validators.NameCheckResult.KO_LENGTH, Validators.checkFirstName(null))
        assertEquals(Validators.NameCheckResult.KO_LENGTH, Validators.checkFirstName("   "))
        assertEquals(Validators.NameCheckResult.KO_LENGTH, Validators.checkLastName("A"))
        // 31 letters is past the upper length bound and is reported with the same KO_LENGTH as
        // null or blank input.
        assertEquals(Validators.NameCheckResult.KO_LENGTH, Validators.checkLastName("A".repeat(31)))
    }

    @Test
    fun formNamesAreAsciiWhileAccentedNamesPassTheirOwnCheck() {
        assertEquals(Validators.NameCheckResult.OK, Validators.checkFirstName("Jean-Luc"))
        // The accented first letter fails the form pattern with KO_PATTERN, yet the same name
        // passes isNameValid, so the two checks are not interchangeable.
        assertEquals(Validators.NameCheckResult.KO_PATTERN, Validators.checkFirstName("Élodie"))
        assertTrue(Validators.isNameValid("Élodie"))
        assertFalse(Validators.isNameValid("R2D2"))
    }
}
