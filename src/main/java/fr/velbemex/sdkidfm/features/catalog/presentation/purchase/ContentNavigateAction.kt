/*
 * Navigation callback that asks the activity's navigation manager to navigate, passing the
 * activity itself.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

private class ContentNavigateAction(private val context: PurchaseOfferActivity) :
    () -> Unit {
    override fun invoke() {
        context.navigationManager.navigate(context)
    }
}
