/*
 * Handles a tap on an offer by recording it as the selected offer and then opening it, or finding
 * out what blocks it. An offer that needs authentication first asks for a connection if one is
 * required. Otherwise the user's info is fetched: a complete profile opens the offer, an
 * incomplete one shows the missing-information prompt, and any non-success status shows a partner
 * error.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel.CatalogViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode

internal class OpenOfferCoroutine(private val model: CatalogViewModel, private val offer: Offer) {

    suspend operator fun invoke() {
        // This runs before any branch, so the selection is passed to saveSelectedOffer even when
        // the flow stops at a connection request or an error.
        model.selectedOfferUseCase.saveSelectedOffer(offer)

        if (offer.requiresAuth) {
            if (model.connectUseCase.isConnectionRequired()) {
                model.postAction(CatalogViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_OFFER.requestCode))
            } else {
                when (val userInfoStatus = model.userInfoUseCase.userInfo()) {
                    is UserInfoStatus.Success -> {
                        if (userInfoStatus.userInfoEntity.isComplete()) {
                            model.openOffer(offer.title)
                        } else {
                            model.showMissingUserInformation()
                        }
                    }
                    else -> {
                        model.viewActionEvent.postValue(CatalogViewAction.ShowPartnerError)
                    }
                }
            }
        } else {
            model.openOffer(offer.title)
        }
    }
}
