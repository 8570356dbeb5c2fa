/*
 * Back action that calls the activity's onBackPressed through the private goBack helper.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

private class HandleActionBack(private val view: PurchaseOfferActivity) : () -> Unit {
    override fun invoke() {
        goBack()
    }

    private fun goBack() {
        view.onBackPressed()
    }
}
