package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import kotlinx.coroutines.CoroutineScope

// Shows the zone selector, or only its title when the offer has a single zone.
private suspend fun PurchaseOfferViewModel.loadZoneValues(list: List<List<OfferZone>>) {
    if (list.isEmpty()) {
        viewActionEvent.value = PurchaseOfferViewModel.ViewAction.HideZoneView
        return
    }
    // Decided by the selected offer, not by the list size; with no offer selected, the full zone
    // selector is shown.
    if (selectedOfferEvent.value?.isOnlyOneZoneAvailable() == true) {
        viewActionEvent.value = PurchaseOfferViewModel.ViewAction.ShowZoneTitle(list.first())
        updateZone(0)
        return
    }

    viewActionEvent.value = PurchaseOfferViewModel.ViewAction.ShowZoneView

    val zones = getZoneLabels(list)
    viewActionEvent.value = PurchaseOfferViewModel.ViewAction.UpdateZoneValues(zones)
}

/**
 * Fills the sheet's selector from the offer; an offer without any leaves it hidden.
 */
internal fun ZoneValuesLoader(
    viewModel: PurchaseOfferViewModel,
    list: List<List<OfferZone>>?
): suspend CoroutineScope.() -> Unit = { viewModel.loadZoneValues(list.orEmpty()) }
