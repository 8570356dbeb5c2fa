/*
 * Lowers the shared quantity by one per click but never below uiOption, so with uiOption 1 a value
 * of 1 stays 1.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.runtime.MutableState

private class ShowVarQuantityDecrement(
    private val state: MutableState<Int>,
    private val uiOption: Int
) : Function0<Unit> {
    override fun invoke() {
        if (state.value > uiOption) {
            state.value = state.value - 1
        }
    }
}
