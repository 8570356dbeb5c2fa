/*
 * Checks that EditTextForSimpleChar filters text passed to setText, and that its filter stays in
 * place after other filters are assigned.
 */
package com.quavinia.fusion.designsystemlib.view

import android.text.InputFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The station search field takes letters (accented too), digits and a few signs, nothing else. */
@RunWith(RobolectricTestRunner::class)
class EditTextForSimpleCharTest {

    @Test
    fun dropsDisallowedCharactersAndKeepsTheFilterWhenOthersAreSet() {
        val field = EditTextForSimpleChar(RuntimeEnvironment.getApplication())
        field.setText("Évry-Courcouronnes (RER D) 😀#")
        // The emoji and '#' are removed, while accents, '-', parentheses and the trailing space
        // are kept.
        assertEquals("Évry-Courcouronnes (RER D) ", field.text.toString())

        field.filters = arrayOf(InputFilter.LengthFilter(8))
        field.setText("Gare*de l'Est")
        // The result has 7 characters, not 8. This means the length limit cut "Gare*de " to 8
        // characters first, and the character filter then dropped '*'.
        assertEquals("Garede ", field.text.toString())
    }
}
