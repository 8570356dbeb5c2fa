package runnables

import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel

/**
 * Opens the payment page through the sheet's host once the sheet has closed. [id] numbers the
 * redirect as the sheet posts it; the payment page is the only one.
 */
internal class PaymentRedirectRunnable(
    private val id: Int,
    private val fragment: PurchaseOfferFragment,
    private val action: PurchaseOfferViewModel.ViewAction.OnRedirectToPayment
) : Runnable {
    override fun run() {
        fragment.listener?.navigateToPayment(action.webViewUrl, action.paymentInfo)
    }
}
