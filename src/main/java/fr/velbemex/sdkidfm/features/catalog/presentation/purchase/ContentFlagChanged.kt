/*
 * Forwards an accepted flag from the UI to the view model's updatePrivacy.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

private class ContentFlagChanged(private val activity: PurchaseOfferActivity) :
    (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        activity.viewModel.updatePrivacy(accepted)
    }
}
