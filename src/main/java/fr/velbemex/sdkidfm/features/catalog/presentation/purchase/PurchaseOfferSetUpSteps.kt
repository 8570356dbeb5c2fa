package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import kotlinx.coroutines.CoroutineScope

/**
 * The steps of [PurchaseOfferViewModel.setUp] that run off the main thread: the offer chosen in
 * the catalog, the quantity the sheet starts with, and the price of that quantity.
 */
internal fun FetchOfferWork(viewModel: PurchaseOfferViewModel): suspend CoroutineScope.() -> Offer? =
    { viewModel.selectedOfferUseCase.getSelectedOffer() }

internal fun FetchTitleWork(viewModel: PurchaseOfferViewModel, offer: Offer): suspend CoroutineScope.() -> Int =
    { viewModel.checkQuantityValidityUseCase.getInitQuantity(offer.quantity) }

/**
 * The zone is the offer's only one, if it has a single zone; otherwise none is chosen yet.
 */
internal fun CloseErrorAction(viewModel: PurchaseOfferViewModel, offer: Offer, quantity: Int): suspend CoroutineScope.() -> Int = {
    val unitPrice = viewModel.offerTotalPriceUseCase.getUnitPrice(offer.theOnlyOneAvailableZone, offer)
    viewModel.offerTotalPriceUseCase.getTotalPrice(unitPrice, quantity)
}
