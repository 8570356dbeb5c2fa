/*
 * Raises the shared quantity by one per click but never above uiOption, so with uiOption 5 a value
 * of 5 stays 5.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.runtime.MutableState

private class ShowVarQuantityIncrement(
    private val state: MutableState<Int>,
    private val uiOption: Int
) : Function0<Unit> {
    override fun invoke() {
        if (state.value < uiOption) {
            state.value = state.value + 1
        }
    }
}
