/*
 * Semantics block that sets the given string as the content description of a variable-quantity
 * button, so accessibility services can read it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class ButtonVarQuantityDescription(private val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}
