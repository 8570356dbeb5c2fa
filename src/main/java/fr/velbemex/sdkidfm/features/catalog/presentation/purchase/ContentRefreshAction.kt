/*
 * Retry action that clears the current error in the view model before asking it to refresh.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

private class ContentRefreshAction(private val activity: PurchaseOfferActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.clearError()
        activity.viewModel.refresh()
    }
}
