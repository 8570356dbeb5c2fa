/*
 * Click handler for a fixed-quantity button: it stores its boolean flag in the shared Compose
 * state, then passes the quantity to the activity's view model.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.runtime.MutableState

internal class ButtonFixedQuantityOnClick(
    private val state: MutableState<Boolean>,
    private val quantityValue: Boolean,
    private val activity: PurchaseOfferActivity,
    private val quantity: Int
) : Function0<Unit> {
    override fun invoke() {
        state.value = quantityValue
        activity.viewModel.updateQuantity(quantity)
    }
}
