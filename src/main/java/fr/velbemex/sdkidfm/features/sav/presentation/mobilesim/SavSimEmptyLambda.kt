/*
 * A composable that emits nothing, used here as the landscape slot.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import androidx.compose.runtime.Composable

@Composable
fun SavSimEmptyLambda() {
    // Intentionally renders nothing
}
