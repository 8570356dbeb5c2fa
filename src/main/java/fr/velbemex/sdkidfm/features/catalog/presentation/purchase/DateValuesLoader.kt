package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import kotlinx.coroutines.CoroutineScope

// Shows the date selector, or only its title when a single date option exists.
private suspend fun PurchaseOfferViewModel.loadDateValues(list: List<List<OfferDateValidity>>) {
    // With no date groups, the date view is hidden.
    if (list.isEmpty()) {
        viewActionEvent.value = PurchaseOfferViewModel.ViewAction.HideDateView
        return
    }
    // One group with one entry that has only one option leaves nothing to choose, so only its
    // title is shown and index 0 is selected.
    if (list.size == 1 && list.first().size == 1 && list.first().first().hasOnlyOneOption()) {
        val title = getDateTitle(list.first())
        viewActionEvent.value = PurchaseOfferViewModel.ViewAction.ShowDateTitle(title)
        updateDate(0)
        return
    }

    viewActionEvent.value = PurchaseOfferViewModel.ViewAction.ShowDateView

    val dates = getDatesList(list)
    viewActionEvent.value = PurchaseOfferViewModel.ViewAction.UpdateDateValues(dates)
}

/**
 * Fills the sheet's selector from the offer; an offer without any leaves it hidden.
 */
internal fun DateValuesLoader(
    viewModel: PurchaseOfferViewModel,
    list: List<List<OfferDateValidity>>?
): suspend CoroutineScope.() -> Unit = { viewModel.loadDateValues(list.orEmpty()) }
