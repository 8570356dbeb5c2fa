package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer
import kotlinx.coroutines.CoroutineScope

// Saves the unit price and quantity of the selected offer, then starts the purchase.
private suspend fun PurchaseOfferViewModel.savePurchase(
    model: PurchaseOfferViewModel.Model,
    offer: Offer,
    purchase: PurchaseOffer
): PurchaseOfferResult {
    // A missing zone passes null; the unit price is stored after toInt().
    val price = offerTotalPriceUseCase.getUnitPrice(model.zone?.data, offer)
    selectedOfferUseCase.savePriceOffer(price.toInt())
    // The quantity is saved only when the model holds one.
    model.quantity?.value?.let { selectedOfferUseCase.saveQuantityOffer(it.toInt()) }

    // The event reports the purchase's quantity, not the model's.
    tracker.trackEventOfferValidate(purchase.quantity.toString())

    return purchaseUseCase.purchaseOffer(purchase)
}

/**
 * The purchase step of [PurchaseOfferViewModel.onPurchaseRequest], run off the main thread.
 */
internal fun PurchaseSaver(
    viewModel: PurchaseOfferViewModel,
    model: PurchaseOfferViewModel.Model,
    offer: Offer,
    purchase: PurchaseOffer
): suspend CoroutineScope.() -> PurchaseOfferResult = { viewModel.savePurchase(model, offer, purchase) }
