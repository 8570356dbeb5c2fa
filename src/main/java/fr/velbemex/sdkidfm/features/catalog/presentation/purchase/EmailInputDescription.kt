/*
 * Semantics block for the email input that sets the given text as its content description, read by
 * accessibility services.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class EmailInputDescription(private val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}
