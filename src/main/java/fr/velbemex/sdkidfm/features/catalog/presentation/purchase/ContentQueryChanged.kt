/*
 * Passes each new email text from the UI to the view model's checkEmail.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

private class ContentQueryChanged(private val activity: PurchaseOfferActivity) :
    (String) -> Unit {
    override fun invoke(email: String) {
        activity.viewModel.checkEmail(email)
    }
}
