/*
 * Pairs a button label with the callback run when it is tapped.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

data class DialogAction(
    val title: String,
    val onPressed: () -> Unit
)
